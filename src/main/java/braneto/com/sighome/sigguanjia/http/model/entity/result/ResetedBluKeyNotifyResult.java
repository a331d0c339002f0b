/*
 * Holds a keys object on top of the fields inherited from BaseResult, with the three key values
 * nested in KeysBean. Every value is stored as a String, including the id, which the sample shows
 * as 1, so callers parse it themselves.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class ResetedBluKeyNotifyResult extends BaseResult{
    /**
     * aes_key : <AES_KEY>
     * ble_key : <BLE_KEY>
     * ble_key_id : 1
     */

    private KeysBean keys;

    public KeysBean getKeys() {
        return keys;
    }

    public void setKeys(KeysBean keys) {
        this.keys = keys;
    }

    /**
     * Nested holder for the keys object; getKeys returns null until setKeys is called, so check it
     * before reading any key.
     */
    public static class KeysBean {
        private String aes_key;
        private String ble_key;
        private String ble_key_id;

        public String getAes_key() {
            return aes_key;
        }

        public String getBle_key() {
            return ble_key;
        }

        public String getBle_key_id() {
            return ble_key_id;
        }

        public void setAes_key(String aes_key) {
            this.aes_key = aes_key;
        }

        public void setBle_key(String ble_key) {
            this.ble_key = ble_key;
        }

        public void setBle_key_id(String ble_key_id) {
            this.ble_key_id = ble_key_id;
        }
    }
}
