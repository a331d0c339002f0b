/*
 * Pairs a device id with the session id read from the application at construction; the only
 * constructor requires the device id, and initCMDid sets command id 3014.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class ResetAesRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String deviceid;

    @Override
    public void initCMDid() {
        setCmdid("3014");
    }

    /**
     * There is no no-argument constructor, so callers must pass the device id here; the sessionid
     * field initializer has already run by this point.
     */
    public ResetAesRequest(String deviceID) {
        this.deviceid = deviceID;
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
}
