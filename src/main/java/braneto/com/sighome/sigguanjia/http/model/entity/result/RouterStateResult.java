/*
 * Holds ip, mac, port and sessionid Strings over BaseResult, plus a nested info object with speed,
 * ssid and uptime. Each value is kept as text with no unit or format applied, so converting uptime
 * or speed is left to the caller.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class RouterStateResult extends BaseResult{
    private String ip;
    private String mac;
    private String port;
    private String sessionid;
    private InfoBean info;

    /**
     * Direct read and write of the deviceid field inherited from BaseResult; nothing is added to
     * it.
     */
    @Override
    public String getDeviceid() {
        return deviceid;
    }

    public InfoBean getInfo() {
        return info;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public String getPort() {
        return port;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    /**
     * getInfo returns null until setInfo is called, so callers must check it before reading speed,
     * ssid or uptime.
     */
    public static class InfoBean {
        private String speed;
        private String ssid;
        private String uptime;

        public String getSpeed() {
            return speed;
        }

        public String getSsid() {
            return ssid;
        }

        public String getUptime() {
            return uptime;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }
    }
}
