/*
 * Holds the shared bluetooth keys listed for one device. Each entry has the key id, the holder's
 * name, phone and user id, and a validity window. Entries and their windows are Serializable but
 * the outer result is not, so an entry can be serialized on its own.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.io.Serializable;
import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

/**
 * Bluetooth keys shared on a device.
 */
public class GetBluKeysResult extends BaseResult {

    /**
     * Null until setBle_key_list is called, so an absent list is not the same as an empty one.
     */
    private List<BleKeyListBean> ble_key_list;

    public List<BleKeyListBean> getBle_key_list() {
        return ble_key_list;
    }

    public void setBle_key_list(List<BleKeyListBean> ble_key_list) {
        this.ble_key_list = ble_key_list;
    }

    /**
     * One shared key.
     */
    public static class BleKeyListBean implements Serializable {
        /**
         * No serialVersionUID is declared here or in ValidTimeBean. Changing the fields alters the
         * computed id, and earlier serialized entries then stop deserializing.
         */
        private String ble_key_id;
        private String name;
        private String phone;
        private String userid;
        private ValidTimeBean valid_time;

        public String getBle_key_id() {
            return ble_key_id;
        }

        public void setBle_key_id(String ble_key_id) {
            this.ble_key_id = ble_key_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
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
             * Both bounds are plain strings, and text comparison orders by character, so "9" sorts
             * after "10". Parse both to numbers before testing whether a time falls inside the
             * window.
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
