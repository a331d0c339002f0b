package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Asks SAMS for a village's districts; like every SAMS request it carries the SAMS session id.
 */
public class XzqxqRequest extends BaseRequest {

    /**
     * Read once when the object is built; later session changes need setSessionid.
     */
    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String villageId;

    public String getSessionid() {
        return sessionid;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
