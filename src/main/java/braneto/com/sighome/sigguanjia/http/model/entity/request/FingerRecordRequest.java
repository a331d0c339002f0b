/*
 * Holds the user session id plus a device id and a user id, both set by the caller, for command
 * 5453.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class FingerRecordRequest extends BaseRequest{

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
        // The base version runs first, so the 5453 set next is the value left in place when this
        // method returns.
        super.initCMDid();
        setCmdid("5453");
    }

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
