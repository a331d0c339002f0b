/*
 * Plain holder for ip, mac, port and sessionid Strings on top of BaseResult; no value is parsed or
 * checked, so port comes back as text and a caller needing a number must convert it.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class RestartRouterResult extends BaseResult{
    private String ip;
    private String mac;
    private String port;
    private String sessionid;

    /**
     * These overrides only restate the inherited accessors, reading and writing the deviceid field
     * declared in BaseResult directly.
     */
    @Override
    public String getDeviceid() {
        return deviceid;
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
}
