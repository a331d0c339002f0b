package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

/**
 * Request body for uploading one lock-open record; the field names are the wire keys, so renaming
 * a field changes the JSON sent.
 */
public class UpOpenRecordRequest extends BaseRequest {

    /**
     * Values for the record's success field, sent as strings, not booleans.
     */
    public static final String OPEN_DOOR_FAILED = "0";

    public static final String OPEN_DOOR_SUCCESS = "1";


    /**
     * Captured once when the object is built, so a session renewed afterwards is not seen unless
     * setSessionid is called.
     */
    private String sessionid = BaseApplication.getInstance().getSessionId();

    private String deviceid;

    private String usrid;

    /**
     * Starts as an empty string rather than null, so the key is still present when no battery
     * level was read.
     */
    private String battery = "";

    /**
     * Filled from the handset when the object is built; there is no setter for it.
     */
    private String phone_model = ByteUtils.getPhoneModel();

    private String version;

    private UpOpenRecordRequest$OpenRecordBean open_record;

    public String getBattery() {
        return battery;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public UpOpenRecordRequest$OpenRecordBean getOpen_record() {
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

    @Override
    public void initCMDid() {
        // Command id that tells the server which operation this body carries.
        setCmdid("5362");
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setOpen_record(UpOpenRecordRequest$OpenRecordBean open_record) {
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


}
