/*
 * Body with the user session id, deviceid and a network value that starts as "0"; setNetwork can
 * change it before the request is sent.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class ChangeOfflineRequest extends BaseRequest {

    private String sessionid;
    private String deviceid;
    private String network ;

    public ChangeOfflineRequest() {
        sessionid = BaseApplication.getInstance().getUserSessionId();
        // Every new instance starts with network at "0", while deviceid has no default and stays
        // null until set.
        network = "0";
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getNetwork() {
        return network;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
/**
 * Runs the base initCMDid first and then overwrites the command id with 5461, so that value wins.
 */
@Override
    public void initCMDid() {
        super.initCMDid();
        setCmdid("5461");
    }
}
