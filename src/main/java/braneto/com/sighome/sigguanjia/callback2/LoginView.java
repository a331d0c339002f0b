package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.LoginResult;

/**
 * Receives the result of the operator login, or the reason it failed.
 */
public interface LoginView {

    void onSuccess(LoginResult result);

    /**
     * Failure message only; merges with other views' onFailure(String) in one class.
     */
    void onFailure(String errmsg);
}
