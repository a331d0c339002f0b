/*
 * Carries a query for the renters of one apartment. The session id and apartId both default from
 * the application at construction.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 查询某个公寓的租客信息请求
 */

public class QueryRenterListRequest extends BaseRequest {


    private String sessionid = BaseApplication.getInstance().getSessionId();

    public String getApartId() {
        return apartId;
    }

    public String getSessionid() {
        return sessionid;
    }

    /**
     * Although declared after the getters, this initializer runs at construction along with
     * sessionid, so a later apartment change in the application is not seen.
     */
    private String apartId = BaseApplication.getInstance().getApartId();


    public void setApartId(String apartId) {
        this.apartId = apartId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
