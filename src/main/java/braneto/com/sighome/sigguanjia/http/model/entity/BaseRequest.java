package braneto.com.sighome.sigguanjia.http.model.entity;

/**
 * Common request fields. The constructor calls initCMDid(), so each subclass sets its command id
 * there; fields the server does not need stay null and Gson leaves them out of the body.
 */
public class BaseRequest {

    private String cmdid;
    protected String authid;
    protected String operId;
    protected String source;
    private String sourceid;
    private String placecode;

    public BaseRequest() {
        initCMDid();
    }

    /**
     * Sets no command id here; subclasses override it and set their own.
     */
    public void initCMDid() {
    }

    public String getCmdid() {
        return cmdid;
    }

    public void setCmdid(String cmdid) {
        this.cmdid = cmdid;
    }

    public String getAuthid() {
        return authid;
    }

    public void setAuthid(String authid) {
        this.authid = authid;
    }

    public String getOperId() {
        return operId;
    }

    public void setOperId(String operId) {
        this.operId = operId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }

    public void setPlacecode(String placecode) {
        this.placecode = placecode;
    }
}
