/*
 * Holds a reply with an authid, a placecode and a list of DevicesBean entries, one per device.
 * Each entry carries its own deviceid, product and type fields, fields named is_register and
 * online, and a version. These are independent of the inherited device id on the outer result.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class CheckBindResult extends BaseResult {

    private String authid;
    private String placecode;
    /**
     * Null until set, so iterate only after a null check.
     */
    private List<DevicesBean> devices;

    public String getAuthid() {
        return authid;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public String getPlacecode() {
        return placecode;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }

    public void setPlacecode(String placecode) {
        this.placecode = placecode;
    }


    /**
     * Separate from CheckRouterUpdateResult.DevicesBean, which has the same simple name but
     * different fields such as logoType and DeviceSubID. An import must therefore name the right
     * outer class.
     */
    public static class DevicesBean {

        private String is_register;
        private String info;
        /**
         * Each entry's own device id, which does not read or write the outer result's inherited
         * deviceid.
         */
        private String deviceid;
        private String productid;
        private String devicetype;
        private String logotype;
        private String name;
        private String devicesubid;
        private String version;
        /**
         * Typed Object, so it holds whatever value it is given, whether a String, a Boolean, a
         * number or null. Check the type with instanceof before casting.
         */
        private Object enable;
        private String online;
        private String mac;

        public String getDeviceid() {
            return deviceid;
        }

        public String getDevicesubid() {
            return devicesubid;
        }

        public String getDevicetype() {
            return devicetype;
        }

        /**
         * Returns the stored Object as is, with no conversion here.
         */
        public Object getEnable() {
            return enable;
        }

        public String getInfo() {
            return info;
        }

        public String getIs_register() {
            return is_register;
        }

        public String getLogotype() {
            return logotype;
        }


        public String getName() {
            return name;
        }

        public String getOnline() {
            return online;
        }

        public String getProductid() {
            return productid;
        }

        public String getVersion() {
            return version;
        }


        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public void setDevicesubid(String devicesubid) {
            this.devicesubid = devicesubid;
        }

        public void setDevicetype(String devicetype) {
            this.devicetype = devicetype;
        }

        public void setEnable(Object enable) {
            this.enable = enable;
        }


        public void setInfo(String info) {
            this.info = info;
        }

        public void setIs_register(String is_register) {
            this.is_register = is_register;
        }

        public void setLogotype(String logotype) {
            this.logotype = logotype;
        }

        /**
         * mac follows the same null-until-set rule as the other fields of this entry.
         */
        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setVersion(String version) {
            this.version = version;
        }

    }
}
