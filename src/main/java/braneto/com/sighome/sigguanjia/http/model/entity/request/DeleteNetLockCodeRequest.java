/*
 * Holds the user session id, a device id, a code_id and a user id for command 3017, which
 * initCMDid sets; every field but the session id starts null and is filled through the setters.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class DeleteNetLockCodeRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String code_id;
    private String userid;

    public String getCode_id() {
        return code_id;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getUserid() {
        return userid;
    }

    @Override
    public void initCMDid() {
        // Only the command id is set here; authid is left as BaseRequest leaves it.
        setCmdid("3017");
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
