/*
 * Carries the time_interval setting for a networked lock's saving mode, with a device id and the
 * user session id, under command id 3022.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 模拟联网锁节能模式设置
 */

public class NetLockSavingModeRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    /**
     * Kept as a plain string and passed on as given; no unit or range is checked here.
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

    @Override
    public void initCMDid() {
        // This override sets the command id without calling the base initCMDid first.
        setCmdid("3022");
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
