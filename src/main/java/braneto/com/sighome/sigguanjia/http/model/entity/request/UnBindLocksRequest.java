package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Lists the locks not yet bound to a room (SAMS listUnboundDevice); like every SAMS request it
 * carries the SAMS session id.
 */
public class UnBindLocksRequest extends BaseRequest {
    private String productID;
    private String sessionid = BaseApplication.getInstance().getSessionId();
    /**
     * Device type defaults to "7". No command id is set here, so the base default applies.
     */
    private String deviceType = "7";

    public String getDeviceType() {
        return deviceType;
    }

    public String getProductID() {
        return productID;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
