/*
 * Holds a reply carrying ip, port, mac and a session id, all as strings, along with the inherited
 * device id.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class CancelUpdateResult extends BaseResult {

    private String ip;
    private String sessionid;
    /**
     * A string, so parse it before any numeric use; an empty or non-numeric value makes
     * Integer.parseInt throw.
     */
    private String port;
    private String mac;

    /**
     * Reads the inherited deviceid field that setDeviceid below writes.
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
