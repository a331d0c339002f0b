/*
 * Carries a time interval for a device, with the session id read from the application at
 * construction; initCMDid sets command id 5450.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class UpBLESavingModeRequest extends BaseRequest {
    
    private String sessionid = BaseApplication.getInstance().getSessionId();

    @Override
    public void initCMDid() {
        setCmdid("5450");
    }
    
    /**
     * Declared after initCMDid but initialised like any other field; time_interval is a free-form
     * string with no range check and stays null until it is set.
     */
    private String time_interval;
    private String deviceid;
    
    
    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getTime_interval() {
        return time_interval;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setTime_interval(String time_interval) {
        this.time_interval = time_interval;
    }
}
