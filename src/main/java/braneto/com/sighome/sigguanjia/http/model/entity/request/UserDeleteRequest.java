/*
 * Carries a device id and a user id under command 3028, along with the session id read from the
 * application when the object is built.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class UserDeleteRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getSessionId() ;
    private String deviceid;
    private String userid;

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public String getUserid() {
        return userid;
    }

    /**
     * Runs the base version first, then sets 3028, so this id is set after whatever the base
     * version does.
     */
    @Override
    public void initCMDid() {
        super.initCMDid();

        setCmdid("3028");
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
