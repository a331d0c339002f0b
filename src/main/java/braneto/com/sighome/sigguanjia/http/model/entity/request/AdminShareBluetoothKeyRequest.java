/*
 * Carries a share of one bluetooth key on one device to a list of people, nested as request, then
 * setting, then a validity window and a person list. The caller fills deviceid, ble_key_id and a
 * SettingBean. The session id is taken from the application when the object is built, and the
 * initCMDid override fixes the command id.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Shares the administrator's bluetooth key of a device with the persons in setting.
 */
public class AdminShareBluetoothKeyRequest extends BaseRequest {

    /**
     * Read once during construction, so a request built before a new login keeps the older session
     * id unless setSessionid is called. Building the object also needs
     * BaseApplication.getInstance() to return an instance.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String ble_key_id;
    /**
     * Left null until setSetting is called; nothing here checks that it is filled before the
     * request is used.
     */
    private SettingBean setting;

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

    public String getBle_key_id() {
        return ble_key_id;
    }

    public void setBle_key_id(String ble_key_id) {
        this.ble_key_id = ble_key_id;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    @Override
    public void initCMDid() {
        // Each request class in this package that overrides initCMDid uses a different literal, so
        // changing this one points the request at another command.
        setCmdid("5353");
    }

    /**
     * Validity and the persons the key is shared with.
     */
    public static class SettingBean {
        private ValidTimeBean valid_time;
        /**
         * The list is stored by reference as given, and null or empty is accepted here; each entry
         * holds one name and phone pair.
         */
        private List<SharedPersonsBean> shared_persons;

        public ValidTimeBean getValid_time() {
            return valid_time;
        }

        public void setValid_time(ValidTimeBean valid_time) {
            this.valid_time = valid_time;
        }

        public List<SharedPersonsBean> getShared_persons() {
            return shared_persons;
        }

        public void setShared_persons(List<SharedPersonsBean> shared_persons) {
            this.shared_persons = shared_persons;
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

        /**
         * One person receiving the key.
         */
        public static class SharedPersonsBean {
            private String name;
            private String phone;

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
        }
    }
}
