/*
 * Holds ip, mac, port and sessionid Strings over BaseResult, plus a nested info object with a rate
 * and two size values. Nothing is parsed: the sizes and rate stay text, so a caller working out
 * progress from verloaded_size and versize must convert both and handle null or non-numeric values
 * first.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class RouterDownloadInfoResult extends BaseResult{
    private String ip;
    private String mac;
    private String port;
    private String sessionid;
    private InfoBean info;

    /**
     * Reads and writes the deviceid field inherited from BaseResult directly, adding no behaviour.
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
     * Nested info object; getInfo returns null when no info was set, so check it before reading
     * the rate or sizes.
     */
    public static class InfoBean {
        private String rate;
        /**
         * The field keeps the spelling verloaded_size, and the accessors getVerloaded_size and
         * setVerloaded_size follow it, so renaming the field means renaming both.
         */
        private String verloaded_size;
        private String versize;

        public String getRate() {
            return rate;
        }

        public String getVerloaded_size() {
            return verloaded_size;
        }

        public String getVersize() {
            return versize;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setVerloaded_size(String verloaded_size) {
            this.verloaded_size = verloaded_size;
        }

        public void setVersize(String versize) {
            this.versize = versize;
        }
    }
}
