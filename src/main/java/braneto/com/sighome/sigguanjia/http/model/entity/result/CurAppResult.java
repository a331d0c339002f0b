package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Reply listing the apps currently active on a device.
 */
public class CurAppResult extends BaseResult {


    private String ip;
    private String sessionid;
    private String port;

    private String mac;
    private List<CurAppResult$CurAppsBean> cur_apps;

    public List<CurAppResult$CurAppsBean> getCur_apps() {
        return cur_apps;
    }

    @Override
    public String getDeviceid() {
        return deviceid;
    }

    public String getIp() {
        return ip;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getPort() {
        return port;
    }

    public String getMac() {
        return mac;
    }

    public void setCur_apps(List<CurAppResult$CurAppsBean> cur_apps) {
        this.cur_apps = cur_apps;
    }

    @Override
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
