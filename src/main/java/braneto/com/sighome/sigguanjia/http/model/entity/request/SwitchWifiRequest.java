/*
 * Carries an enable flag for the device given by the application's router device id; the session
 * id and authid are set at construction, and initCMDid sets command id 2202.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class SwitchWifiRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String deviceid = BaseApplication.getInstance().getRouterDeviceId();
    /**
     * Has no default, so it stays null until setEnable is called; any string is accepted.
     */
    private String enable;

    public SwitchWifiRequest() {
        authid = sessionid.split("\\"+"+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getEnable() {
        return enable;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("2202");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
