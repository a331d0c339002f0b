/*
 * Callback whose onResult receives a RouterStateRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.RouterStateRequest;

public interface RouterStateCallback {
    void onResult(RouterStateRequest result);

    void onFinish();
}
