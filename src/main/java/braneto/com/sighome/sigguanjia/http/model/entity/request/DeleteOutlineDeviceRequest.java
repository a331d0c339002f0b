/*
 * Holds the user session id, a derived authid, a device id and a list of MAC addresses for command
 * 3011, which initCMDid sets.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class DeleteOutlineDeviceRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show up
     * here; it stays null until set.
     */
    private List<String> mac ;

    public DeleteOutlineDeviceRequest() {
        // authid becomes the session id up to its first plus sign.
        authid = sessionid.split("\\+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public List<String> getMac() {
        return mac;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("3011");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setMac(List<String> mac) {
        this.mac = mac;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
