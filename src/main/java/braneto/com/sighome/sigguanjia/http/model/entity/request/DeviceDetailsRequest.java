/*
 * Holds the user session id read at construction plus a device id and a MAC address set by the
 * caller, and sets command id 5361 in initCMDid; it derives no authid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class DeviceDetailsRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    /**
     * Null until setMac is called, since no constructor takes it.
     */
    private String mac;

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
        setCmdid("5361");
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
