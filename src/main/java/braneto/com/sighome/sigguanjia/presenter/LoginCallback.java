/*
 * Callback whose onResult receives a LoginRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.LoginRequest;

public interface LoginCallback {
    void onResult(LoginRequest result);

    void onFinish();
}
