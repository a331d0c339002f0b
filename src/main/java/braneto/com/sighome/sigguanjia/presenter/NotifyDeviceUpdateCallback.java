/*
 * Callback whose onResult receives a NotifyDeviceUpdateRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.NotifyDeviceUpdateRequest;

public interface NotifyDeviceUpdateCallback {
    void onResult(NotifyDeviceUpdateRequest result);

    void onFinish();
}
