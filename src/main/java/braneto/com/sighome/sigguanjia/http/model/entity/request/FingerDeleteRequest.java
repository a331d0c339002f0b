/*
 * Holds the user session id and the details of one fingerprint entry (device, user, finger id and
 * name, phone and set_failed) for command 3026. Every field except the session id starts null and
 * is filled through its setter; no authid is derived.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class FingerDeleteRequest extends BaseRequest{
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String set_failed;
    private String userid;
    private String fingerid;
    private String finger_name;
    private String phone;

    public String getDeviceid() {
        return deviceid;
    }

    public String getFinger_name() {
        return finger_name;
    }

    public String getFingerid() {
        return fingerid;
    }

    public String getPhone() {
        return phone;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getSet_failed() {
        return set_failed;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public void initCMDid() {
        // The base version runs first and 3026 is set after it, so this is the last command id set
        // here even if the base version sets one too; dropping the super call would skip whatever
        // else the base version does.
        super.initCMDid();
        setCmdid("3026");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setFinger_name(String finger_name) {
        this.finger_name = finger_name;
    }

    public void setFingerid(String fingerid) {
        this.fingerid = fingerid;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setSet_failed(String set_failed) {
        this.set_failed = set_failed;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
