/*
 * Holds the session id from getSessionId, paging values and a village id, and does not override
 * initCMDid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class HouseWarnRequest extends BaseRequest {


    /**
     * pageSize : 10
     * pageNum : 1
     */

    private String sessionid = BaseApplication.getInstance().getSessionId();
    /**
     * The defaults ask for page "1" with a page size of "10000"; both are strings the setters can
     * replace, while villageId stays null until set.
     */
    private String pageSize = "10000";
    private String pageNum = "1";
    private String villageId;

    public String getPageNum() {
        return pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }
}
