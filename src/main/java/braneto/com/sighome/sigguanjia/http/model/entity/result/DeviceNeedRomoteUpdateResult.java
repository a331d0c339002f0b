package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Result of the remote-update query. The device count arrives as a string and is never checked
 * against the size of the devices list.
 */
public class DeviceNeedRomoteUpdateResult extends BaseResult {

    /**
     * devicenum : 2
     * devices : [{"deviceid":"00012A0200000016","online":"1","devicesubid":"0","devicetype":"6","logotype":"0","name":"测试00012A0200000016路由","info":"首次0010123","newversion":"010110","productid":"SR4D03","status":"0"},{"deviceid":"00012A0200000074","online":"0","devicesubid":"0","devicetype":"6","logotype":"2","name":"测试00012A0200000074路由","info":"首次101010","newversion":"010203","productid":"SR5","status":"0"}]
     */

    private String devicenum;
    /**
     * Null when the response carries no devices key; callers must check before iterating.
     */
    private List<DeviceNeedRomoteUpdateResult$DevicesBean> devices;

    public String getDevicenum() {
        return devicenum;
    }

    public void setDevicenum(String devicenum) {
        this.devicenum = devicenum;
    }

    public List<DeviceNeedRomoteUpdateResult$DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceNeedRomoteUpdateResult$DevicesBean> devices) {
        this.devices = devices;
    }

}
