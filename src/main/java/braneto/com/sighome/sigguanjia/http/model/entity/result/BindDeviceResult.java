/*
 * Holds a binding reply with a device index, phone and product id. It also exposes the device id
 * kept in the inherited deviceid field.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class BindDeviceResult extends BaseResult {

    private String dev_index;
    private String phone;
    private String productid;

    public String getDev_index() {
        return dev_index;
    }

    /**
     * Overrides the base accessor and reads the inherited deviceid field directly, and the setter
     * below writes the same field.
     */
    @Override
    public String getDeviceid() {
        return deviceid;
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

    @Override
    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

}
