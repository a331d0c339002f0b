/*
 * Returns a set of keys nested in one KeysBean: an AES key, a BLE key and the id of that BLE key,
 * all as strings.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class ResetBluKeyResult extends BaseResult {


    /**
     * Null until setKeys is called, so callers must check it before reading any of the three keys.
     */
    private KeysBean keys;

    public KeysBean getKeys() {
        return keys;
    }

    public void setKeys(KeysBean keys) {
        this.keys = keys;
    }

    public static class KeysBean {

        private String aes_key;
        /**
         * The ble_key and ble_key_id fields are set separately, and nothing here keeps them in
         * step.
         */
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
