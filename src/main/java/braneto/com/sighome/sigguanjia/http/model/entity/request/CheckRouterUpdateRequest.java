/*
 * Carries a user session id, an authid derived from it and a caller-set device id, and tags the
 * request with command id 5112 when initCMDid runs.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * 检查网关升级
 */
public class CheckRouterUpdateRequest extends BaseRequest {
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    public CheckRouterUpdateRequest() {
        // Keeps the text before the first plus sign, so "ab+cd" gives "ab"; a null session id
        // throws here, and later setSessionid calls leave authid unchanged.
        authid = sessionid.split("\\+")[0];
    }

    @Override
    public String getAuthid() {
        return authid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getSessionid() {
        return sessionid;
    }

    @Override
    public void initCMDid() {
        setCmdid("5112");
    }

    @Override
    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
