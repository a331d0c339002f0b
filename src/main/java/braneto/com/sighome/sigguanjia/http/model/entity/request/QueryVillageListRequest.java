/*
 * Carries a query for the village list with only a session id. That id is read from getSessionId
 * when the object is built and can be replaced by setSessionid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 查询小区列表的请求对象
 */

public class QueryVillageListRequest extends BaseRequest{
    private String sessionid = BaseApplication.getInstance().getSessionId();

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
