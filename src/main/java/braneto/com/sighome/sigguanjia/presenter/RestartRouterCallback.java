/*
 * Callback whose onResult receives a RestartRouterRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.RestartRouterRequest;

public interface RestartRouterCallback {
    void onResult(RestartRouterRequest result);

    void onFinish();
}
