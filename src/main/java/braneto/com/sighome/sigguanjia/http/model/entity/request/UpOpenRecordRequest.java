/*
 * Builds an open-record request with command id 5362. It carries the session, device and user
 * context and one nested OpenRecordBean that describes a single door-open attempt. Creating the
 * object captures the current session id and phone model. The caller then fills deviceid, usrid,
 * version and the record through the setters.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

public class UpOpenRecordRequest extends BaseRequest {

    /**
     * Outcome codes are strings, like every field of OpenRecordBean, so compare them with equals
     * rather than ==.
     */
    public static final String OPEN_DOOR_FAILED = "0";

    public static final String OPEN_DOOR_SUCCESS = "1";


    /**
     * Read once when the object is constructed. If the application's session id changes
     * afterwards, this request keeps the old value until setSessionid is called.
     */
    private String sessionid = BaseApplication.getInstance().getSessionId();

    private String deviceid;

    private String usrid;

    /**
     * Starts non-null, so the field has a value even when setBattery is never called.
     */
    private String battery = "";

    /**
     * Captured from ByteUtils at construction, and this class offers no accessor for it.
     */
    private String phone_model = ByteUtils.getPhoneModel();

    private String version;

    private OpenRecordBean open_record;

    public String getBattery() {
        return battery;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public OpenRecordBean getOpen_record() {
        return open_record;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getUsrid() {
        return usrid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Overrides without calling the base version and fixes the command id to 5362.
     */
    @Override
    public void initCMDid() {
        setCmdid("5362");
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setOpen_record(OpenRecordBean open_record) {
        this.open_record = open_record;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUsrid(String usrid) {
        this.usrid = usrid;
    }

    public void setVersion(String version) {
        this.version = version;
    }



    /**
     * One door-open attempt, with every field except open_type left null until its setter runs.
     */
    public static class OpenRecordBean {

        /**
         * Reads "0" when the caller never sets a type.
         */
        private String open_type = "0";
        private String success;
        private String phone;
        private String open_time;
        private String name;
        private String ble_key_id;

        public String getBle_key_id() {
            return ble_key_id;
        }

        public String getName() {
            return name;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getOpen_type() {
            return open_type;
        }

        public String getPhone() {
            return phone;
        }

        public String getSuccess() {
            return success;
        }

        public void setBle_key_id(String ble_key_id) {
            this.ble_key_id = ble_key_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }
}
