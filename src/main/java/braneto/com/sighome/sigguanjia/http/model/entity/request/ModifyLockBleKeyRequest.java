/*
 * Builds a request that changes one bluetooth key's phone, name or validity on a device, with the
 * key id and the new values in a nested ModifyingBean. The session id is captured at construction,
 * and initCMDid sets a fixed command id.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Changes the name or validity of a bluetooth key on a networked lock.
 */
public class ModifyLockBleKeyRequest extends BaseRequest {

    /**
     * Read once from the application on construction, so the application instance must exist by
     * then and later logins are not seen.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private ModifyingBean modifying;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public ModifyingBean getModifying() {
        return modifying;
    }

    public void setModifying(ModifyingBean modifying) {
        this.modifying = modifying;
    }

    @Override
    public void initCMDid() {
        // The fields match ModifyBluKeyPermisRequest exactly, so this literal is what separates
        // the two requests; mixing them up sends the change to the other command.
        setCmdid("3018");
    }

    /**
     * The key being changed and its new values.
     */
    public static class ModifyingBean {
        /**
         * Picks the key to change; the remaining fields are its new values.
         */
        private String ble_key_id;
        private String phone;
        private String name;
        /**
         * A nested type of this class only, so a ValidTimeBean from ModifyBluKeyPermisRequest
         * cannot be assigned here even with equal values.
         */
        private ValidTimeBean valid_time;

        public String getBle_key_id() {
            return ble_key_id;
        }

        public void setBle_key_id(String ble_key_id) {
            this.ble_key_id = ble_key_id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
        public static class ValidTimeBean {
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
