/*
 * Carries a device id, a key and an open flag, plus a session id, phone and user name read from
 * the application when the object is built; initCMDid sets command id 2060.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class RemoteLockRequest extends BaseRequest{
    private String sessionid = BaseApplication.getInstance().getSessionId();
    /**
     * Defaults to "1"; setIs_open replaces it with any string and does not check it.
     */
    private String is_open = "1";
    private String deviceid;
    private String key;

    /**
     * Both are captured once at construction; username comes from the preference store under the
     * "userName" key.
     */
    private String phone = BaseApplication.getInstance().getPhone();
    private String username = BaseApplication.getInstance().getPreferenceStore().getString("userName", "");

    public String getDeviceid() {
        return deviceid;
    }

    public String getIs_open() {
        return is_open;
    }

    public String getKey() {
        return key;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        this.setCmdid("2060");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
