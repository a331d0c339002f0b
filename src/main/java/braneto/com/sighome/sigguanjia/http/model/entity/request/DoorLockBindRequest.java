/*
 * Holds the session id from getSessionId plus apartment, device, device-index and product ids for
 * a lock-binding request. It does not override initCMDid, so any command id it carries is left to
 * BaseRequest; no field other than the session id gets a value unless its setter is called.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class DoorLockBindRequest extends BaseRequest {
    /**
     * deviceIndex : 15
     * productID : 3
     * sessionid : 111
     */
    private String sessionid;
    /**
     * apartId is not among the keys in the sample above and has no default; it stays null until
     * setApartId.
     */
    private String apartId;
    private String deviceID;
    private String deviceIndex;
    private String productID;


    public DoorLockBindRequest() {
        this.sessionid = BaseApplication.getInstance().getSessionId();
    }

    public String getApartId() {
        return apartId;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceIndex() {
        return deviceIndex;
    }

    public String getProductID() {
        return productID;
    }

    public String getSessionid() {
        return sessionid;
    }


    public void setApartId(String apartId) {
        this.apartId = apartId;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setDeviceIndex(String deviceIndex) {
        this.deviceIndex = deviceIndex;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
