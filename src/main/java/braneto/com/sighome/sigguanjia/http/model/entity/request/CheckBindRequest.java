/*
 * Binding-check body. The constructor fills the user session id and the inherited authid,
 * authority stays null until set, and initCMDid sets 5220.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class CheckBindRequest extends BaseRequest {

    private String sessionid ;
    private String authority ;
    public CheckBindRequest()
    {
        sessionid = BaseApplication.getInstance().getUserSessionId();
        // authid is the session id up to the first +. A null session id throws here.
        authid = sessionid.split("\\+")[0];
    }
    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getAuthority() {
        return authority;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    @Override
    public void initCMDid() {
        setCmdid("5220");
    }
}
