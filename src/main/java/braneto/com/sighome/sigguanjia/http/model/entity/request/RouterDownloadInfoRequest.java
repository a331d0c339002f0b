/*
 * Defaults the device id to the application's router device id and reads the session id from the
 * application, so a new instance needs no setters; initCMDid sets command id 1156.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class RouterDownloadInfoRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String deviceid = BaseApplication.getInstance().getRouterDeviceId();

    public RouterDownloadInfoRequest() {
        // authid is computed once, from the session id text before the first '+'; for example,
        // "s1+x" gives "s1".
        authid = sessionid.split("\\" + "+")[0];
    }

    @Override
    public void initCMDid() {
        setCmdid("1156");
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

}
