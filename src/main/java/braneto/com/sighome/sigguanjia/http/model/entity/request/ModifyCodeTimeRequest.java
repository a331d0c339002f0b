/*
 * Sends a code's id, new name and validity bounds for one device as flat string fields, with a
 * session id captured at construction and a fixed command id. It has the same fields as
 * ModifyNetLockCodeKeyRequest and differs only in the id set by initCMDid.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Reports a code whose name or validity was changed on the lock over bluetooth.
 */
public class ModifyCodeTimeRequest extends BaseRequest {

    private String sessionid = BaseApplication.getInstance().getUserSessionId();
    private String deviceid;
    private String code_id;
    private String name;
    /**
     * The bounds are plain strings, with no check here that begin_time is before end_time or that
     * either is numeric.
     */
    private String begin_time;
    private String end_time;

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getCode_id() {
        return code_id;
    }

    public void setCode_id(String code_id) {
        this.code_id = code_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    @Override
    public void initCMDid() {
        setCmdid("5475");
    }
}
