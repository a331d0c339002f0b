/*
 * Body carrying key_mac and userid, with the user session id filled at construction and command id
 * 5449 set by initCMDid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class CheckPortkeyBlackRequest extends BaseRequest {

    private String sessionid;
    private String key_mac;
    private String userid;

    /**
     * Only sessionid is filled here. key_mac and userid start null, and nothing checks that they
     * were set.
     */
    public CheckPortkeyBlackRequest() {
        sessionid = BaseApplication.getInstance().getUserSessionId();
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getKey_mac() {
        return key_mac;
    }

    public String getUserid() {
        return userid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setKey_mac(String key_mac) {
        this.key_mac = key_mac;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5449");
    }
}
