/*
 * Builds a request for command 1103 whose constructor fills in the user session id, the router
 * device id from the application and an authid derived from the session id.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class GetWifiRequest extends BaseRequest {

    private String sessionid ;
    private String deviceid ;


    public GetWifiRequest() {
        this.sessionid = BaseApplication.getInstance().getUserSessionId();
        this.deviceid = BaseApplication.getInstance().getRouterDeviceId();
        // Must follow the sessionid assignment, since the field has no initializer and would still
        // be null; the part before the first plus sign becomes authid.
        authid = sessionid.split("\\+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("1103");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
