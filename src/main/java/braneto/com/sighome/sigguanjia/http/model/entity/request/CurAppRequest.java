/*
 * Holds the user session id, a derived authid, a device id and a MAC address, and sets command id
 * 1151 in initCMDid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class CurAppRequest  extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String mac;

    public CurAppRequest() {
        // The field initializer has already read the session id, so this split sees it; the part
        // before the first plus sign becomes authid, and a null session id fails here.
        authid = sessionid.split("\\+")[0];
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
        setCmdid("1151");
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
