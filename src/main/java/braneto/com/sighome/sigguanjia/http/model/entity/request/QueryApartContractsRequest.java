/*
 * Carries a query for the contracts of one apartment. Both the session id and the apartId default
 * from the application when the object is built.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 查询某个公寓的合同信息请求
 */

public class QueryApartContractsRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getSessionId();

    public String getApartId() {
        return apartId;
    }

    public String getSessionid() {
        return sessionid;
    }

    /**
     * Field initializers run in declaration order at construction, even though this one sits below
     * the getters. setApartId replaces the default.
     */
    private String apartId = BaseApplication.getInstance().getApartId();


    public void setApartId(String apartId) {
        this.apartId = apartId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
