package braneto.com.sighome.sigguanjia.http.model.entity.request;

/**
 * Details of a single open attempt, nested under open_record in the request.
 */
public class UpOpenRecordRequest$OpenRecordBean {

    /**
     * Defaults to "0" when the caller never sets an open type.
     */
    private String open_type = "0";
    /**
     * Expected to hold UpOpenRecordRequest.OPEN_DOOR_SUCCESS or OPEN_DOOR_FAILED.
     */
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
