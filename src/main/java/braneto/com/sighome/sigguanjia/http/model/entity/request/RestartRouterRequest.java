/*
 * Names a device with the application's session id and derives the inherited authid from that
 * session id in the constructor; initCMDid sets command id 3000.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class RestartRouterRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String deviceid;

    public RestartRouterRequest() {
        // Keeps the session id text before the first '+'; a null session id throws a
        // NullPointerException here.
        authid = sessionid.split("\\" + "+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("3000");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
