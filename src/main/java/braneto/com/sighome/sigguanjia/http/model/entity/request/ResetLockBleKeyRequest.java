/*
 * Has the same shape as the Bluetooth key reset request but uses command id 3013: callers set a
 * device id and a Bluetooth key id, and the session id is read once from the application.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class ResetLockBleKeyRequest extends BaseRequest {

    /**
     * Read when the object is built, so a later session change is not picked up unless
     * setSessionid is called.
     */
    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String ble_key_id;
    private String deviceid;

    @Override
    public void initCMDid() {
        setCmdid("3013");
    }

    public String getBle_key_id() {
        return ble_key_id;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setBle_key_id(String ble_key_id) {
        this.ble_key_id = ble_key_id;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
