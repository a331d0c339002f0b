/*
 * Names a device and a Bluetooth key id, together with the session id read from the application at
 * construction; initCMDid sets command id 5355, and both ids stay null until their setters are
 * called.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class ResetBlurtoothKeyRequest extends BaseRequest {

    private String  sessionid = BaseApplication.getInstance().getSessionId();
    
    /**
     * Stored exactly as passed to setBle_key_id; no format check is made.
     */
    private String ble_key_id;
    private String deviceid;
    
    
    @Override
    public void initCMDid() {
        setCmdid("5355");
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
