/*
 * Carries a query for the details of one room, with apartId and the session id read from
 * getSessionId.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class QueryRoomDetailRequest extends BaseRequest {


    private String sessionid = BaseApplication.getInstance().getSessionId();

    public String getApartId() {
        return apartId;
    }

    public String getSessionid() {
        return sessionid;
    }

    /**
     * Unlike QueryRenterListRequest, this takes no default from the application; apartId is null
     * until set.
     */
    private String apartId;


    public void setApartId(String apartId) {
        this.apartId = apartId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
