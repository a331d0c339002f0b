/*
 * Callback whose onResult receives a GateLockStatusRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GateLockStatusRequest;

public interface GateLockStatusCallback {
    void onResult(GateLockStatusRequest result);

    void onFinish();
}
