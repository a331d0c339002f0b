/*
 * Holds a session id and a build id with no defaults and no initCMDid override; unlike its
 * siblings it never reads the session id from the application, so setSessionid must be called.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class GetBuildByVillageRequest extends BaseRequest {


    /**
     * buildId : 101
     */

    private String sessionid;
    private String buildId;

    public String getBuildId() {
        return buildId;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
