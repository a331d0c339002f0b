/*
 * Holds the user session id read at construction and a caller-set device id, and sets command id
 * 5473 in initCMDid; it derives no authid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class GetOpenTimeRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5473");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
