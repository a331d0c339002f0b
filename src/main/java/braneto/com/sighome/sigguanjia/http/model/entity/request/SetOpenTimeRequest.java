/*
 * Carries a device id, a status and an end time for command id 3029, with the session id read from
 * the application at construction.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class SetOpenTimeRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getSessionId();
    
    private String deviceid;
    /**
     * status and end_time are stored as the strings given; this class checks no format or range,
     * and each stays null until its setter runs.
     */
    private String status;
    private String end_time;
    
    
    @Override
    public void initCMDid() {
        setCmdid("3029");
    }
    
    public String getDeviceid() {
        return deviceid;
    }

    public String getEnd_time() {
        return end_time;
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

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
