/*
 * Holds the user session id, read at construction, plus a device id and a code_id chosen by the
 * caller, and sets command id 5375 in initCMDid; authid is not touched here.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class DeleteCodeKeyRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    /**
     * Nothing here gives it a default, so it stays null until setCode_id is called.
     */
    private String code_id;

    public String getCode_id() {
        return code_id;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5375");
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
}
