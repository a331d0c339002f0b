/*
 * Carries a request for the NFC ids of one apartment, with the session id from getSessionId, the
 * apartId and a source field.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

public class NfcIdsRequest extends BaseRequest {

    private String sessionid;
    private String apartId;
    /**
     * Defaults to "app". getSource and setSource below override BaseRequest's pair, so they read
     * and write this field even when the request is handled as a BaseRequest.
     */
    private String source = "app";

    public NfcIdsRequest() {
        sessionid = BaseApplication.getInstance().getSessionId();
    }



    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getApartId() {
        return apartId;
    }

    public void setApartId(String apartId) {
        this.apartId = apartId;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }
}
