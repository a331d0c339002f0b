/*
 * Body with deviceid, ble_key_id and a user_list of strings, plus the user session id captured at
 * construction. initCMDid sets command id 5354.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import java.util.List;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class CancelShareKeyRequest extends BaseRequest {

    private String deviceid;
    private String sessionid;
    private String ble_key_id;
    /**
     * Null until setUser_list is called; no empty list is created here.
     */
    private List<String> user_list;

    public CancelShareKeyRequest() {
        sessionid = BaseApplication.getInstance().getUserSessionId();
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getBle_key_id() {
        return ble_key_id;
    }

    public List<String> getUser_list() {
        return user_list;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setBle_key_id(String ble_key_id) {
        this.ble_key_id = ble_key_id;
    }

    /**
     * Stores the caller's list object itself, so any later changes the caller makes to that list
     * also change this request.
     */
    public void setUser_list(List<String> user_list) {
        this.user_list = user_list;
    }

    @Override
    public void initCMDid() {
        setCmdid("5354");
    }
}
