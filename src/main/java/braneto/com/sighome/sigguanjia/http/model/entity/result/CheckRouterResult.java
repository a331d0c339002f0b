/*
 * Holds a reply with a mac string and exposes the inherited deviceid field through overridden
 * accessors.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class CheckRouterResult extends BaseResult {

    private String mac;

    /**
     * Reads the inherited field that setDeviceid writes.
     */
    @Override
    public String getDeviceid() {
        return deviceid;
    }

    public String getMac() {
        return mac;
    }

    @Override
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
