/*
 * Body for HouseApi.changeLock, which passes it to replaceDoorLock. It carries the session id from
 * getSessionId, read at construction, along with apartId, deviceID, productID and deviceIndex,
 * which the caller sets.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class ChangeLockRequest extends BaseRequest{

        private String sessionid;
        private String apartId;
        private String deviceID;
        private String productID;
        /**
         * All five fields are strings, so deviceIndex is held as text, not as a number.
         */
        private String deviceIndex;


    /**
     * There is no initCMDid override, so the command id is whatever BaseRequest sets.
     */
    public ChangeLockRequest() {
        sessionid = BaseApplication.getInstance().getSessionId();

    }

    public String getSessionid() {
        return sessionid;
    }

    public String getApartId() {
        return apartId;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getProductID() {
        return productID;
    }

    public String getDeviceIndex() {
        return deviceIndex;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setApartId(String apartId) {
        this.apartId = apartId;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setDeviceIndex(String deviceIndex) {
        this.deviceIndex = deviceIndex;
    }
}
