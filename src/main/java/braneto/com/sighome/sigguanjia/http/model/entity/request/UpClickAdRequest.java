/*
 * Builds a report of one ad click. The session id is taken from the application singleton at
 * construction, the caller sets phone, position and url, and initCMDid stamps command id 5479.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Reports a click on an ad slot.
 */
public class UpClickAdRequest extends BaseRequest {

    /**
     * Read once when the object is created; a later session change needs setSessionid to take
     * effect here.
     */
    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String phone;
    private String position;
    private String url;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void initCMDid() {
        setCmdid("5479");
    }
}
