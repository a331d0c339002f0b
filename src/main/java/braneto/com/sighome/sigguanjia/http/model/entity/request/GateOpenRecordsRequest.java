/*
 * Asks for one page of a device's records, passing the page number and size as strings alongside a
 * session id captured at construction and a fixed command id.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Asks for the open records of a device.
 */
public class GateOpenRecordsRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    /**
     * Both paging values are strings with no range or numeric check here, so a non-numeric or zero
     * value goes out unchanged.
     */
    private String pageNum;
    private String pageSize;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void initCMDid() {
        setCmdid("5365");
    }
}
