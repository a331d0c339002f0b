/*
 * Holds a reply that lists bluetooth keys per device, together with a server timestamp. Each list
 * entry pairs a device id with one KeysBean, which carries the key strings and a validity window.
 * Every nested bean implements Serializable, so a single entry can be serialized on its own. The
 * outer result does not implement it and so cannot be serialized.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;
import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Bluetooth keys of the operator's devices and the server time.
 */
public class DownBluetoothKeysResult extends BaseResult {

    /**
     * Kept as a string and null until setTimestamp is called, so callers parse it themselves
     * before doing any arithmetic.
     */
    private String timestamp;
    /**
     * One entry per device. It is null rather than empty while unset, so check for null before
     * iterating.
     */
    private List<KeyListBean> key_list;

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public List<KeyListBean> getKey_list() {
        return key_list;
    }

    public void setKey_list(List<KeyListBean> key_list) {
        this.key_list = key_list;
    }

    /**
     * The keys of one device.
     */
    public static class KeyListBean implements Serializable {
        /**
         * No serialVersionUID is declared here or in the nested beans, so the runtime computes one
         * from each class's shape. Adding or removing a field therefore breaks reading of
         * previously serialized entries.
         */
        private String deviceid;
        private KeysBean keys;

        public String getDeviceid() {
            return deviceid;
        }

        public void setDeviceid(String deviceid) {
            this.deviceid = deviceid;
        }

        public KeysBean getKeys() {
            return keys;
        }

        public void setKeys(KeysBean keys) {
            this.keys = keys;
        }

        /**
         * AES key, bluetooth key and its id, and the validity.
         */
        public static class KeysBean implements Serializable {
            /**
             * If a field of a non-Serializable type is added to any of these beans, serializing an
             * entry fails with NotSerializableException.
             */
            private String aes_key;
            private String ble_key;
            private String ble_key_id;
            private ValidTimeBean valid_time;

            public String getAes_key() {
                return aes_key;
            }

            public void setAes_key(String aes_key) {
                this.aes_key = aes_key;
            }

            public String getBle_key() {
                return ble_key;
            }

            public void setBle_key(String ble_key) {
                this.ble_key = ble_key;
            }

            public String getBle_key_id() {
                return ble_key_id;
            }

            public void setBle_key_id(String ble_key_id) {
                this.ble_key_id = ble_key_id;
            }

            public ValidTimeBean getValid_time() {
                return valid_time;
            }

            public void setValid_time(ValidTimeBean valid_time) {
                this.valid_time = valid_time;
            }

            /**
             * Validity window in epoch seconds as strings; "0" and "0" means no limit.
             */
            public static class ValidTimeBean implements Serializable {
                /**
                 * The bounds stay as strings, so the "0"/"0" case must be tested with string
                 * equality or after parsing.
                 */
                private String begin_time;
                private String end_time;

                public String getBegin_time() {
                    return begin_time;
                }

                public void setBegin_time(String begin_time) {
                    this.begin_time = begin_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }
            }
        }
    }
}
