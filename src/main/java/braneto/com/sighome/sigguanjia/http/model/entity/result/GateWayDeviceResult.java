/*
 * Holds a gateway device list, reusing DevicesListResult.DevicesBean so each entry gets the same
 * product-ID predicates.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class GateWayDeviceResult extends BaseResult {



    private List<DevicesListResult.DevicesBean> devices;

    public List<DevicesListResult.DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesListResult.DevicesBean> devices) {
        this.devices = devices;
    }



}
