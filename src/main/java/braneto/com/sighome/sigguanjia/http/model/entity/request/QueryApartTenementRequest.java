/*
 * Carries a query for the tenants of one apartment, with apartId and the session id from
 * getSessionId.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 查询租客请求
 */

public class QueryApartTenementRequest extends BaseRequest{

    /**
     * Unlike the contract and renter queries, this takes no default from the application; it stays
     * null until setApartId is called.
     */
    private String apartId;
    private String sessionid = BaseApplication.getInstance().getSessionId();

    public String getApartId() {
        return apartId;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setApartId(String apartId) {
        this.apartId = apartId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
