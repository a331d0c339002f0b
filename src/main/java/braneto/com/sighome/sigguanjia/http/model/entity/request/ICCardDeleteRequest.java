/*
 * Carries the parameters for deleting an IC card from a device: session, device, user, card id,
 * card number and a set_failed flag, all as strings. The session id is read from the application
 * once, when the object is built. initCMDid lets the base class run its own setup first and then
 * tags the request with command id 3024.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * IC卡删除请求
 */

public class ICCardDeleteRequest extends BaseRequest{

    /**
     * Captured at construction, so a later change of the application's user session is not seen
     * here unless setSessionid is called.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String userid;
    private String cardid;//卡id
    private String set_failed;
    private String card_num;

    public String getCard_num() {
        return card_num;
    }

    public String getCardid() {
        return cardid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getSet_failed() {
        return set_failed;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public void initCMDid() {
        super.initCMDid();
        setCmdid("3024");
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setSet_failed(String set_failed) {
        this.set_failed = set_failed;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
