/*
 * Holds a reply with a device count and a list of DevicesBean entries. Each entry names a device
 * and its sub id and carries a newversion string, info text, and online and status strings.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class CheckRouterUpdateResult extends BaseResult {


    /**
     * A string kept apart from the devices list. Nothing here keeps it equal to devices.size(), so
     * read the list itself when counting entries.
     */
    private String devicenum;
    /**
     * Null until set, so check before iterating.
     */
    private List<DevicesBean> devices;

    public String getDevicenum() {
        return devicenum;
    }

    public List<DevicesBean> getDevices() {
        return devices;
    }

    public void setDevicenum(String devicenum) {
        this.devicenum = devicenum;
    }

    public void setDevices(List<DevicesBean> devices) {
        this.devices = devices;
    }


    public static class DevicesBean {

        /**
         * A per-entry value; this bean holds no current-version field to set it against.
         */
        private String newversion;
        private String info;
        private String logoType;
        /**
         * Capitalised name, with getDeviceSubID and setDeviceSubID as its accessors, unlike the
         * lower-case devicesubid in CheckBindResult.DevicesBean.
         */
        private String DeviceSubID;
        private String name;
        private String deviceid;
        private String online;
        /**
         * status and online are free strings with no defined values here.
         */
        private String status;

        public String getDeviceSubID() {
            return DeviceSubID;
        }

        public String getDeviceid() {
            return deviceid;
        }

        public String getInfo() {
            return info;
        }

        public String getLogoType() {
            return logoType;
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

        public String getStatus() {
            return status;
        }

        public void setDeviceSubID(String DeviceSubID) {
            this.DeviceSubID = DeviceSubID;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLogoType(String logoType) {
            this.logoType = logoType;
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

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
