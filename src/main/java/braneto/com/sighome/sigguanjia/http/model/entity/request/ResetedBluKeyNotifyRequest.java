/*
 * Reports a status string for a device, alongside the session id captured at construction;
 * initCMDid sets command id 5356.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class ResetedBluKeyNotifyRequest extends BaseRequest {
    /**
     * status : 0
     */

    public static final String STATUS_SUCCESS = "0";
    /**
     * These are the values for setStatus: STATUS_SUCCESS is "0" and this one is "1". setStatus
     * stores any string unchecked, and status stays null until it is set.
     */
    public static final String STATUS_FAILED = "1";

    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String deviceid;
    private String status;

    @Override
    public void initCMDid() {
        setCmdid("5356");
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getStatus() {
        return status;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
