package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Device list response. Each entry carries the product-id helpers below.
 */
public class DevicesListResult extends BaseResult {

    /**
     * Null if the key is absent from the response.
     */
    private List<DevicesListResult$DevicesBean> devices;

    public List<DevicesListResult$DevicesBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DevicesListResult$DevicesBean> devices) {
        this.devices = devices;
    }

}
