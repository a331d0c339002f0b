/*
 * Returns a BLE key and its key id as two top-level strings rather than inside a nested bean. Both
 * stay null if never set.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class ResetLockBleKeyResult extends BaseResult {

    private String ble_key;
    private String ble_key_id;

    public String getBle_key() {
        return ble_key;
    }

    public String getBle_key_id() {
        return ble_key_id;
    }

    public void setBle_key(String ble_key) {
        this.ble_key = ble_key;
    }

    public void setBle_key_id(String ble_key_id) {
        this.ble_key_id = ble_key_id;
    }
}
