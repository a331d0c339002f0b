/*
 * Carries an SSID, a key and an encryption mode for the router. At construction it defaults the
 * device id to the application's router device id and derives authid from the session id;
 * initCMDid sets command id 2200.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class SetWifiRequest extends BaseRequest {
   
    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String deviceid = BaseApplication.getInstance().getRouterDeviceId();
    /**
     * This default encryption string is sent unless setEncryption replaces it; ssid and key have
     * no defaults and stay null until they are set.
     */
    private String encryption = "psk-mixed+ccmp";
    private String ssid;
    private String key;

    public SetWifiRequest() {
        // Keeps the session id text before the first '+'; changing sessionid later does not update
        // authid.
        authid = sessionid.split("\\"+"+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getKey() {
        return key;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getSsid() {
        return ssid;
    }

    @Override
    public void initCMDid() {
        setCmdid("2200");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
