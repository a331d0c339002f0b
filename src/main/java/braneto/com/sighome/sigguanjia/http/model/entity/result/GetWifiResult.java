/*
 * Holds the router's wifi settings in a nested InfoBean, with the ssid and key as plain strings.
 * info stays null until setInfo is called, so callers check it before reading either field.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Router wifi name and key.
 */
public class GetWifiResult extends BaseResult {

    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Wifi name and key.
     */
    public static class InfoBean {
        private String ssid;
        private String key;

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
