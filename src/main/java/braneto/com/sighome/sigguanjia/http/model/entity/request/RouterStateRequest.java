/*
 * Names a device with the application's session id and sets the inherited authid from that session
 * id in the constructor; initCMDid sets command id 1104.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class RouterStateRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getSessionId();
    /**
     * Unlike the router download request, this field has no default, so it stays null until
     * setDeviceid is called.
     */
    private String deviceid;

    public RouterStateRequest() {
        authid = sessionid.split("\\"+"+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("1104");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
