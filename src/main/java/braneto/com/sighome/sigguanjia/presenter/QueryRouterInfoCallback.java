/*
 * Callback whose onResult receives a QueryRouterInfoRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRouterInfoRequest;

public interface QueryRouterInfoCallback {
    void onResult(QueryRouterInfoRequest result);

    void onFinish();
}
