package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;

/**
 * Serializable so it can be passed in an Intent or Bundle; the keys are kept as strings just as
 * received.
 */
public class DeviceInitResult$InitDataBean implements Serializable {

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
