/*
 * Holds only the user session id, read from the application when the object is created, and sets
 * command id 5418 when initCMDid runs; it derives no authid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class CloudTimeRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5418");
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
