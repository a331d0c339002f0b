/*
 * Holds the user session id, a derived authid and a device id for command 1101, which initCMDid
 * sets.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class GetNetSettingRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid ;

    public GetNetSettingRequest() {
        // authid is the session id up to its first plus sign, fixed at construction; a later
        // setSessionid does not update it.
        authid = sessionid.split("\\+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("1101");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
