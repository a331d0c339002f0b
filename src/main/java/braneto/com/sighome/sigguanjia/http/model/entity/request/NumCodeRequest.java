/*
 * Carries a request for a numeric code for a device under command id 5364. The two constructors
 * fill the session id from different application getters.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class NumCodeRequest extends BaseRequest {

    private String sessionid;
    private String deviceid;

    public NumCodeRequest() {
	    // The no-argument form uses the user session id and leaves deviceid null until setDeviceid
	    // is called.
	    sessionid = BaseApplication.getInstance().getUserSessionId();
    }

    public NumCodeRequest(String deviceid) {
        // This form uses getSessionId rather than getUserSessionId, so the two constructors can
        // yield different session values.
        sessionid = BaseApplication.getInstance().getSessionId();
        this.deviceid = deviceid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5364");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
