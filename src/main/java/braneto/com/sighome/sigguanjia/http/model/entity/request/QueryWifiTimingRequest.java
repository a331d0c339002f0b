/*
 * Carries a device id and the application's session id, and derives the inherited authid from that
 * session id when the object is built.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class QueryWifiTimingRequest extends BaseRequest {
    private String deviceid;
    private String sessionid = BaseApplication.getInstance().getSessionId();

    public QueryWifiTimingRequest() {
        // Splitting on the regex \+ keeps the text before the first '+', e.g. "ab+cd" gives "ab";
        // a later setSessionid call leaves authid unchanged.
        authid = sessionid.split("\\" + "+")[0];
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("1106");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
