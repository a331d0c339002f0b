/*
 * Holds a PPPoE username and password as plain strings. Unlike the session-bearing requests, it
 * has no session id and does not override initCMDid, so it sets no command id itself.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.request;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseRequest;

/**
 * PPPoE account sent straight to the router.
 */
public class SetPPPoeRequest extends BaseRequest {

    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
