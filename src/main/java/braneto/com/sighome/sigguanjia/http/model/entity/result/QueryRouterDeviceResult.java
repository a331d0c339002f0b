/*
 * Describes a router and the devices attached to it. The outer object gives the router's session
 * id, MAC, IP and port, and terminal_list holds one TerminalListBean per connected terminal. It
 * overrides the deviceid accessors from BaseResult, reading and writing the inherited deviceid
 * field directly. Every value is stored as a string, including port and each terminal's online and
 * forbid fields.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class QueryRouterDeviceResult extends BaseResult {

    private String sessionid;
    private String mac;
    private String ip;
    /**
     * The port is a string, so a caller building an address must convert it, for example parsing
     * "8080" to the int 8080.
     */
    private String port;
    /**
     * Null until setTerminal_list is called. Callers should treat both null and an empty list as
     * having no terminals.
     */
    private List<TerminalListBean> terminal_list;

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

    public List<TerminalListBean> getTerminal_list() {
        return terminal_list;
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

    public void setTerminal_list(List<TerminalListBean> terminal_list) {
        this.terminal_list = terminal_list;
    }

    /**
     * The deviceid field is not declared in this class, so it is the one inherited from
     * BaseResult. This override and the setter below read and write that field directly.
     */
    @Override
    public String getDeviceid() {
        return deviceid;
    }

    @Override
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    /**
     * Each terminal has its own mac, separate from the router's mac on the outer object, so the
     * two must not be mixed up when matching devices.
     */
    public static class TerminalListBean {

        private String os_name;
        private String hostname;
        private String apps;
        private String ter_name;
        private String forbid;
        private String osid;
        private String time_regular;
        private String icon_url;
        private String mode_type;
        private String mac;
        private String online;

        public String getOs_name() {
            return os_name;
        }

        public String getHostname() {
            return hostname;
        }

        public String getApps() {
            return apps;
        }

        public String getTer_name() {
            return ter_name;
        }

        public String getForbid() {
            return forbid;
        }

        public String getOsid() {
            return osid;
        }

        public String getTime_regular() {
            return time_regular;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public String getMode_type() {
            return mode_type;
        }

        public String getMac() {
            return mac;
        }

        public String getOnline() {
            return online;
        }

        public void setOs_name(String os_name) {
            this.os_name = os_name;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public void setApps(String apps) {
            this.apps = apps;
        }

        public void setTer_name(String ter_name) {
            this.ter_name = ter_name;
        }

        public void setForbid(String forbid) {
            this.forbid = forbid;
        }

        public void setOsid(String osid) {
            this.osid = osid;
        }

        public void setTime_regular(String time_regular) {
            this.time_regular = time_regular;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public void setMode_type(String mode_type) {
            this.mode_type = mode_type;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setOnline(String online) {
            this.online = online;
        }
    }
}
