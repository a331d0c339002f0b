package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Device initialization reply; init_data carries the key material.
 */
public class DeviceInitResult extends BaseResult {


    private String dev_index;
    private String phone;
    private String productid;
    private DeviceInitResult$InitDataBean init_data;

    public String getDev_index() {
        return dev_index;
    }

    public DeviceInitResult$InitDataBean getInit_data() {
        return init_data;
    }

    public String getPhone() {
        return phone;
    }

    public String getProductid() {
        return productid;
    }

    public void setDev_index(String dev_index) {
        this.dev_index = dev_index;
    }

    public void setInit_data(DeviceInitResult$InitDataBean init_data) {
        this.init_data = init_data;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }


}
