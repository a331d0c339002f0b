/*
 * Body for HouseApi.approve, which sends it to checkInRenter. The session id comes from
 * BaseApplication.getSessionId at construction, while isOk and renterId, both strings, are set by
 * the caller.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class ApproveRequest extends BaseRequest {

    private String sessionid;
    private String isOk;
    private String renterId;

    public ApproveRequest() {
        sessionid = BaseApplication.getInstance().getSessionId();
    }

    public String getIsOk() {
        return isOk;
    }

    public String getRenterId() {
        return renterId;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setIsOk(String isOk) {
        this.isOk = isOk;
    }

    public void setRenterId(String renterId) {
        this.renterId = renterId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    /**
     * These overrides only read and write the inherited source field. There is no initCMDid
     * override, so the command id comes from BaseRequest.
     */
    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }
}
