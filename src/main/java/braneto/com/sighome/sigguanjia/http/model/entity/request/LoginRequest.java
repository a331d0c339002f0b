/*
 * Holds the phone, password value and model used at login. Unlike the other requests here, it has
 * no session id field and no initCMDid override of its own.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * Operator login to the management server; passwd carries the MD5 of the typed password.
 */
public class LoginRequest extends BaseRequest {

    private String phone;
    /**
     * Stored exactly as given; no hashing happens in this class.
     */
    private String passwd;
    private String model;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
