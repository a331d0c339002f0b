/*
 * Location report body. The constructor fills sessionid and the inherited authid, while deviceid
 * and site are left for the caller.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

//上报位置信息，authid 取 sessionid 中 "+" 之前的部分
public class AppLocationRequest extends BaseRequest {
    private String deviceid ;

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    private String sessionid ;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
    private String site ;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }


    public AppLocationRequest() {
        sessionid = BaseApplication.getInstance().getUserSessionId();
        // split takes a regex, so the + is escaped. For a session id such as "abc+123", authid
        // becomes "abc"; with no + in it, the whole id is used. A null session id throws here.
        authid = sessionid.split("\\+")[0];
    }

    @Override
    public String getAuthid() {
        return authid;
    }

    @Override
    public void setAuthid(String authid) {
        this.authid = authid;
    }

    /**
     * Sets 5200 without calling the base version.
     */
    @Override
    public void initCMDid(){
        setCmdid("5200");
    }
}
