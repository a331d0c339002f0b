/*
 * Body carrying deviceid, ble_key_id and phone, with the user session id read from BaseApplication
 * at construction. The other three fields start null and must be set by the caller.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class CancelLockBleKeyRequest extends BaseRequest{

    private String sessionid;
    private String deviceid;
    private String ble_key_id;
    private String phone;

    /**
     * getUserSessionId is read only once, so a later session change is not seen unless
     * setSessionid is called.
     */
    public CancelLockBleKeyRequest() {
        sessionid = BaseApplication.getInstance().getUserSessionId();
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getBle_key_id() {
        return ble_key_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setBle_key_id(String ble_key_id) {
        this.ble_key_id = ble_key_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Command id 3016, set without calling the base initCMDid.
     */
    @Override
    public void initCMDid() {
        setCmdid("3016");
    }
}
