/*
 * Holds, as plain strings, the envelope fields a result carries: error code and message,
 * transaction id, device and command identifiers, an md5 value and an encryption flag. The fields
 * are protected, so subclasses can read and write them directly as well as through the accessors.
 * No field is checked or parsed here, so whoever reads the error code or the encryption flag
 * compares it as text.
 */
package braneto.com.sighome.sigguanjia.http.model.entity;

import java.io.Serializable;

public class BaseResult implements Serializable{

  protected String errcode;
    protected String errmsg;
    protected String  transid;
    protected String deviceid;
    protected String  cmdid;
    protected String cmdtype;
    protected String md5;
    protected String devicetype;
    protected String isencrypted;

    public BaseResult() {
    }

    /**
     * Sets only the error and transaction fields; the command, device, md5 and encryption fields
     * stay null until set.
     */
    public BaseResult(String errcode, String errmsg, String transid) {
        this.errcode = errcode;
        this.errmsg = errmsg;
        this.transid = transid;
    }

    /**
     * Fills every field except deviceid and devicetype, which only their setters can set.
     */
    public BaseResult(String errcode, String errmsg, String transid, String cmdid, String cmdtype, String md5, String isencrypted) {
        this.errcode = errcode;
        this.errmsg = errmsg;
        this.transid = transid;
        this.cmdid = cmdid;
        this.cmdtype = cmdtype;
        this.md5 = md5;
        this.isencrypted = isencrypted;
    }

    public String getCmdid() {
        return cmdid;
    }

    public String getCmdtype() {
        return cmdtype;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public String getIsencrypted() {
        return isencrypted;
    }

    public String getMd5() {
        return md5;
    }

    public String getTransid() {
        return transid;
    }

    public void setCmdid(String cmdid) {
        this.cmdid = cmdid;
    }

    public void setCmdtype(String cmdtype) {
        this.cmdtype = cmdtype;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setErrcode(String errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setIsencrypted(String isencrypted) {
        this.isencrypted = isencrypted;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }
}
