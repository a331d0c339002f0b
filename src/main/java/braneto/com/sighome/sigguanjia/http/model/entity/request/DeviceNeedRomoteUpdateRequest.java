/*
 * Holds the user session id, a device id, a product id and a device type, and sets command id 5112
 * in initCMDid, the same id CheckRouterUpdateRequest uses.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 检查设备远程升级
 */
public class DeviceNeedRomoteUpdateRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String productid;
    private String devicetype;

    public String getDeviceid() {
        return deviceid;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getProductid() {
        return productid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        // The two requests with this id differ in their fields: this one leaves authid alone and
        // adds productid and devicetype.
        setCmdid("5112");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
