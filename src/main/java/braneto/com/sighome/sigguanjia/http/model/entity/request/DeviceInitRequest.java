/*
 * Holds the user session id, a device id and a MAC address for command 5350, which initCMDid sets.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class DeviceInitRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String mac;

    /**
     * Leaves both mac and deviceid null; the other constructor fills in mac only.
     */
    public DeviceInitRequest() {
    }

    /**
     * Field initializers run before this body, so the session id is already read; deviceid still
     * needs setDeviceid.
     */
    public DeviceInitRequest(String mac) {
        this.mac = mac;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getMac() {
        return mac;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5350");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
