/*
 * Holds a server reply that lists devices with a pending remote update: a count plus one entry per
 * device, each with its identity, online flag and the newer version on offer. The outer class adds
 * devicenum and devices to what BaseResult carries. The nested DevicesBean is a plain holder whose
 * fields are named after the keys in the sample reply above. No method interprets any value, and
 * every field stays the raw string from the reply.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class DeviceNeedRomoteUpdateResult extends BaseResult {

    /**
     * devicenum : 2
     * devices : [{"deviceid":"00012A0200000016","online":"1","devicesubid":"0","devicetype":"6","logotype":"0","name":"测试00012A0200000016路由","info":"首次0010123","newversion":"010110","productid":"SR4D03","status":"0"},{"deviceid":"00012A0200000074","online":"0","devicesubid":"0","devicetype":"6","logotype":"2","name":"测试00012A0200000074路由","info":"首次101010","newversion":"010203","productid":"SR5","status":"0"}]
     */

    private String devicenum;
    /**
     * Stays null until setDevices runs, so check it before iterating.
     */
    private List<DevicesBean> devices;

    /**
     * Returned as the text the reply sent, for example "2". Nothing here checks it against the
     * size of devices, so the two may disagree.
     */
    public String getDevicenum() {
        return devicenum;
    }

    public void setDevicenum(String devicenum) {
        this.devicenum = devicenum;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }


    /**
     * One device in the list. DevicesListResult also has a nested class named DevicesBean, but the
     * two are separate classes with different fields.
     */
    public static class DevicesBean {
        /**
         * deviceid : 00012A0200000016
         * online : 1
         * devicesubid : 0
         * devicetype : 6
         * logotype : 0
         * name : 测试00012A0200000016路由
         * info : 首次0010123
         * newversion : 010110
         * productid : SR4D03
         * status : 0
         */

        public static final String ONLINE = "1";
        /**
         * Codes for the online field, with "1" and "0" as in the sample. The field is a String, so
         * compare getOnline() with these using equals.
         */
        public static final String OUTLINE = "0";

        private String deviceid;
        private String devicesubid;
        private String devicetype;
        private String info;
        private String logotype;
        private String name;
        /**
         * Kept as text, so leading zeros as in "010110" are preserved.
         */
        private String newversion;
        private String online;
        private String productid;
        private String status;

        public String getDeviceid() {
            return deviceid;
        }

        public String getDevicesubid() {
            return devicesubid;
        }

        public String getDevicetype() {
            return devicetype;
        }

        public String getInfo() {
            return info;
        }

        public String getLogotype() {
            return logotype;
        }

        public String getName() {
            return name;
        }

        public String getNewversion() {
            return newversion;
        }

        public String getOnline() {
            return online;
        }

        public String getProductid() {
            return productid;
        }

        public String getStatus() {
            return status;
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

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLogotype(String logotype) {
            this.logotype = logotype;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNewversion(String newversion) {
            this.newversion = newversion;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setProductid(String productid) {
            this.productid = productid;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
