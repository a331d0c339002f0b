/*
 * Callback whose onResult receives a QueryRouterDeviceRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.QueryRouterDeviceRequest;

public interface QueryRouterDeviceCallback {
    void onResult(QueryRouterDeviceRequest result);

    void onFinish();
}
