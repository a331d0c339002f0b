/*
 * Carries the router wifi reply: the BaseResult status fields plus a single wifi_status string.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Whether the router wifi is switched on.
 */
public class QueryWifiTimingResult extends BaseResult {

    /**
     * This is a string, not a boolean, so callers test its text.
     */
    private String wifi_status;

    public String getWifi_status() {
        return wifi_status;
    }

    public void setWifi_status(String wifi_status) {
        this.wifi_status = wifi_status;
    }
}
