/*
 * Holds a single device in the DevicesListResult.DevicesBean type, so this one entry has the same
 * fields as an entry of a device list.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class DeviceDetailsResult extends BaseResult {


    private DevicesListResult.DevicesBean device;

    public DevicesListResult.DevicesBean getDevice() {
        return device;
    }

    public void setDevice(DevicesListResult.DevicesBean device) {
        this.device = device;
    }
}
