/*
 * Body whose constructor fills every field from BaseApplication: the user session id, the
 * connected device id, and authid, taken as the part of the session id before the first +.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

//取消升级
public class CancelUpdateRequest extends BaseRequest {

    private String sessionid ;
    private String deviceid ;
    public CancelUpdateRequest() {
        sessionid = BaseApplication.getInstance().getUserSessionId();
        deviceid = BaseApplication.getInstance().getConnectedDeviceId();
        // For a session id of "abc+123", authid is "abc". A null session id throws here.
        authid = sessionid.split("\\+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
    @Override
    public void initCMDid(){
        setCmdid("3003");
    }
}
