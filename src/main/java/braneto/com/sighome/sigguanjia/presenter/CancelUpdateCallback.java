/*
 * Callback whose onResult receives a CancelUpdateRequest and whose onFinish takes no arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.CancelUpdateRequest;

public interface CancelUpdateCallback {
    void onResult(CancelUpdateRequest result);

    void onFinish();
}
