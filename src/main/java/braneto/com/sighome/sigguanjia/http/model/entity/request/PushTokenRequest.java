/*
 * Carries a push token for this device: devToken, a devType, an appId and the session id from
 * getSessionId, under command id 5115.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Token 上传 请求
 */

public class PushTokenRequest extends BaseRequest {

    /**
     * Uses getSessionId rather than getUserSessionId, and is read once at construction.
     */
    private String sessionid = BaseApplication.getInstance().getSessionId();
    private String devToken;
    /**
     * Preset to "android"; only setDevType changes it.
     */
    private String devType = "android";
    private String appId;

    /**
     * Leaves devToken null until setDevToken is called.
     */
    public PushTokenRequest() {

    }

    /**
     * Sets only the token; appId stays null unless setAppId is called.
     */
    public PushTokenRequest(String devToken) {
        this.devToken = devToken;
    }

    public String getAppId() {
        return appId;
    }

    public String getDevToken() {
        return devToken;
    }

    public String getDevType() {
        return devType;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5115");
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDevToken(String devToken) {
        this.devToken = devToken;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
