/*
 * Names a device to unbind along with a clear-user-info flag, taking the session id from the
 * application in each constructor; initCMDid sets command id 5233.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class UnBindRequest extends BaseRequest {
    
    /**
     * Defaults to "1"; setClearusrinfo can replace it with any string.
     */
    private String clearusrinfo = "1";
    private String  sessionid;
    private String deviceid;
    
   
    /**
     * Leaves deviceid null until setDeviceid is called; the one-argument constructor below sets it
     * directly.
     */
    public UnBindRequest(){
        this.sessionid =  BaseApplication.getInstance().getSessionId();
    }
    public UnBindRequest(String deviceid){
        this.deviceid = deviceid;
        this.sessionid =  BaseApplication.getInstance().getSessionId();
    }
    
    
    @Override
    public void initCMDid() {
         setCmdid("5233");
    }
    
    public String getClearusrinfo() {
        return clearusrinfo;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setClearusrinfo(String clearusrinfo) {
        this.clearusrinfo = clearusrinfo;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
