package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * devicenum arrives as a string and is not checked against the size of devices.
 */
public class CheckRouterUpdateResult extends BaseResult {


    private String devicenum;
    private List<CheckRouterUpdateResult$DevicesBean> devices;

    public String getDevicenum() {
        return devicenum;
    }

    public List<CheckRouterUpdateResult$DevicesBean> getDevices() {
        return devices;
    }

    public void setDevicenum(String devicenum) {
        this.devicenum = devicenum;
    }

    public void setDevices(List<CheckRouterUpdateResult$DevicesBean> devices) {
        this.devices = devices;
    }

}
