/*
 * Carries a query for the IC card records of one device and user, with the user session id and
 * command id 5452.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class ICCardRecordRequest extends BaseRequest {
    /**
     * Read once from the application's user session when the request is created; setSessionid
     * replaces it.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String userid;

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public void initCMDid() {
        super.initCMDid();
        setCmdid("5452");
    }


    /**
     * Left null until set; nothing in this class fills it in.
     */
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
