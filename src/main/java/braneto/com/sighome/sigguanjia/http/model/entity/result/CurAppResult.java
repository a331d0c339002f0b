/*
 * Holds a reply with ip, port, mac and session id strings, the inherited device id, and a cur_apps
 * list of CurAppsBean entries. Each entry names an app by id, name and type, with an icon url and
 * a current speed, all as strings.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class CurAppResult extends BaseResult {


    private String ip;
    private String sessionid;
    private String port;

    private String mac;
    /**
     * Null until set, so guard before iterating, since an empty list and a null list are different
     * cases.
     */
    private List<CurAppsBean> cur_apps;

    public List<CurAppsBean> getCur_apps() {
        return cur_apps;
    }

    /**
     * Overrides the base accessor to read the inherited deviceid field, which setDeviceid below
     * writes.
     */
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

    public void setCur_apps(List<CurAppsBean> cur_apps) {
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

    /**
     * Plain holder in which every field is null until its setter runs.
     */
    public static class CurAppsBean {

        private String app_id;
        private String app_name;
        private String app_type;
        private String icon_url;
        /**
         * Held as text, not a number, so a caller that sorts or sums speeds must parse it first.
         * For example, "512" becomes 512 through Integer.parseInt, while any non-digit text makes
         * it throw.
         */
        private String cur_speed;

        public String getApp_id() {
            return app_id;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getApp_type() {
            return app_type;
        }

        public String getCur_speed() {
            return cur_speed;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }

        public void setCur_speed(String cur_speed) {
            this.cur_speed = cur_speed;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }
    }
}
