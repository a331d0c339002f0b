/*
 * Holds the lock's device id with the session id and apartment id, and re-declares accessors for
 * the inherited operId field. There is no initCMDid override, so the command id is whatever
 * BaseRequest provides.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Unbinds a lock from a room. The SAMS session id and apartment id are taken from the application
 * at creation.
 */
public class UnbindRoomLockRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getSessionId();
    /**
     * Stays null until setDeviceID is called; its name uses a capital "ID", unlike the deviceid
     * fields in the other requests.
     */
    private String deviceID;
    private String apartId = BaseApplication.getInstance().getApartId();

    public String getApartId() {
        return apartId;
    }

    public String getDeviceID() {
        return deviceID;
    }

    @Override
    public String getOperId() {
        return operId;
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

    @Override
    public void setOperId(String operId) {
        this.operId = operId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
