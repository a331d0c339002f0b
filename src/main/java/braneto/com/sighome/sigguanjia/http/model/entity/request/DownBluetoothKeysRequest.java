/*
 * Holds the user session id and a device id for command 5352, which initCMDid sets.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class DownBluetoothKeysRequest extends BaseRequest {
    /**
     * Has no initializer; each constructor reads the user session id itself, so both ways of
     * building the object fill it.
     */
    private String sessionid;
    private String deviceid;

    public DownBluetoothKeysRequest() {
        this.sessionid = BaseApplication.getInstance().getUserSessionId();
    }

    /**
     * Sets deviceid, then the session id; neither depends on the other, and no authid is derived.
     */
    public DownBluetoothKeysRequest(String deviceid) {
        this.deviceid = deviceid;
        this.sessionid = BaseApplication.getInstance().getUserSessionId();
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5352");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
