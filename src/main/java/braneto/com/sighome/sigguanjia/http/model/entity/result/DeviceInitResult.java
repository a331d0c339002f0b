/*
 * Holds an init reply: a device index, phone and product id, and an InitDataBean with two key
 * strings.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class DeviceInitResult extends BaseResult {


    private String dev_index;
    private String phone;
    private String productid;
    /**
     * Null until set, so check getInit_data() for null before using its keys.
     */
    private InitDataBean init_data;

    public String getDev_index() {
        return dev_index;
    }

    public InitDataBean getInit_data() {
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

    public void setInit_data(InitDataBean init_data) {
        this.init_data = init_data;
    }


    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }



    /**
     * Serializable, so it can be written on its own with Java serialization. No serialVersionUID
     * is declared, so one is computed from the class shape and changes if the fields change.
     */
    public static class InitDataBean implements Serializable {

        private String aes_key;
        private String ble_key;

        public String getAes_key() {
            return aes_key;
        }

        public String getBle_key() {
            return ble_key;
        }

        public void setAes_key(String aes_key) {
            this.aes_key = aes_key;
        }

        public void setBle_key(String ble_key) {
            this.ble_key = ble_key;
        }

    }
}
