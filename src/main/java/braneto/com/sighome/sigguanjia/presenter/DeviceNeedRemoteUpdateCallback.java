/*
 * Callback whose onResult receives a DeviceNeedRomoteUpdateRequest and whose onFinish takes no
 * arguments.
 */
package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.DeviceNeedRomoteUpdateRequest;

public interface DeviceNeedRemoteUpdateCallback {
    void onResult(DeviceNeedRomoteUpdateRequest result);

    void onFinish();
}
