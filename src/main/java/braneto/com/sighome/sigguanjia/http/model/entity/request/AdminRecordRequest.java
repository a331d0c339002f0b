/*
 * Carries the session, device and apart ids for a record lookup. Only the session id is filled in
 * automatically; the others stay null until set.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 查询房间的操作记录
 */
public class AdminRecordRequest extends BaseRequest{

        private String sessionid;
        private String deviceID;
        private String apartId;


    /**
     * Reads getSessionId, not getUserSessionId as some sibling requests do, and does so only once.
     * A later session change needs setSessionid. With no initCMDid override, the command id is
     * whatever BaseRequest gives.
     */
    public AdminRecordRequest() {
        sessionid = BaseApplication.getInstance().getSessionId();
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getApartId() {
        return apartId;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setApartId(String apartId) {
        this.apartId = apartId;
    }
}
