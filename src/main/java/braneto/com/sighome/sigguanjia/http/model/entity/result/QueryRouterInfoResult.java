/*
 * Describes one router. The outer object gives its session id, MAC, IP and port, and the nested
 * InfoBean carries version, ipv4, uptime and dev strings. As in the device query, it overrides the
 * deviceid accessors to use the field inherited from BaseResult.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryRouterInfoResult extends BaseResult {

    /**
     * Null until setInfo is called, so callers must check it before reading version or uptime.
     */
    private InfoBean info;
    private String sessionid;
    private String mac;
    private String ip;
    private String port;

    public InfoBean getInfo() {
        return info;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }

    public String getPort() {
        return port;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(String port) {
        this.port = port;
    }

    /**
     * Both deviceid accessors act on the field inherited from BaseResult, since this class
     * declares no deviceid of its own.
     */
    @Override
    public String getDeviceid() {
        return deviceid;
    }

    @Override
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public static class InfoBean {

        private String version;
        private String ipv4;
        /**
         * Stored as a string, and no unit is given here, so any arithmetic on it needs parsing
         * first.
         */
        private String uptime;
        private String dev;

        public String getVersion() {
            return version;
        }

        public String getIpv4() {
            return ipv4;
        }

        public String getUptime() {
            return uptime;
        }

        public String getDev() {
            return dev;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setIpv4(String ipv4) {
            this.ipv4 = ipv4;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public void setDev(String dev) {
            this.dev = dev;
        }
    }
}
