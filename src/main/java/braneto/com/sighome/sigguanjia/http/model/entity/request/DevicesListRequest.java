/*
 * Builds a device-list request for command 5351, with the session id and an auth_type of "0"
 * filled in by the constructor.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class DevicesListRequest extends BaseRequest {
    /**
     * auth_type : 0
     * sessionid : 1234
     */

    private String sessionid;
    private String auth_type;

    public DevicesListRequest() {

        // Reads getSessionId rather than the getUserSessionId that most sibling requests call.
        this.sessionid = BaseApplication.getInstance().getSessionId();
        // A default that setAuth_type can replace before the request is sent.
        this.auth_type = "0";
    }

    public String getAuth_type() {
        return auth_type;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5351");
    }

    public void setAuth_type(String auth_type) {
        this.auth_type = auth_type;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
