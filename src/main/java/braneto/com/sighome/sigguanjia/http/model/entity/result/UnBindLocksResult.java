/*
 * Wraps a list of device entries under jsonData on top of BaseResult; each JsonDataBean holds one
 * entry's values as Strings, named after the keys in its sample comment. Flag-like values such as
 * enable, online and isAutoOpen stay text, so they must be compared against strings like "1" or
 * "0" rather than booleans or ints.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class UnBindLocksResult extends BaseResult{
    /**
     * Stays null until setJsonData is called; a null list and an empty list are different cases,
     * and callers must handle both.
     */
    private List<JsonDataBean> jsonData;

    public List<JsonDataBean> getJsonData() {
        return jsonData;
    }

    public void setJsonData(List<JsonDataBean> jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * One device entry. The sample shows codes with leading zeros, such as deviceType 01, which a
     * String keeps intact where an int would turn it into 1.
     */
    public static class JsonDataBean {
        /**
         * authority : 1
         * deviceID :
         * deviceIndex : 0
         * deviceName : 09 锁C
         * deviceType : 01
         * enable : 1
         * info : 0
         * isAutoOpen : 0
         * logoType : 0
         * mac :
         * online : 0
         * productID : 45345000
         */

        private String authority;
        private String deviceID;
        /**
         * deviceIndex is text (0 in the sample); parse it before using it as a position.
         */
        private String deviceIndex;
        private String deviceName;
        private String deviceType;
        private String enable;
        private String info;
        private String isAutoOpen;
        private String logoType;
        /**
         * mac and deviceID can be empty strings, as in the sample, which is not the same as null,
         * so checks must cover both.
         */
        private String mac;
        private String online;
        private String productID;

        public String getAuthority() {
            return authority;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public String getDeviceIndex() {
            return deviceIndex;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getEnable() {
            return enable;
        }

        public String getInfo() {
            return info;
        }

        public String getIsAutoOpen() {
            return isAutoOpen;
        }

        public String getLogoType() {
            return logoType;
        }

        public String getMac() {
            return mac;
        }

        public String getOnline() {
            return online;
        }

        public String getProductID() {
            return productID;
        }

        public void setAuthority(String authority) {
            this.authority = authority;
        }

        public void setDeviceID(String deviceID) {
            this.deviceID = deviceID;
        }

        public void setDeviceIndex(String deviceIndex) {
            this.deviceIndex = deviceIndex;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIsAutoOpen(String isAutoOpen) {
            this.isAutoOpen = isAutoOpen;
        }

        public void setLogoType(String logoType) {
            this.logoType = logoType;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }
    }
}
