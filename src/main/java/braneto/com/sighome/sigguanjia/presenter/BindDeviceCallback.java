package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.BindDeviceRequest;

/**
 * Result arrives as the request type, followed by onFinish.
 */
public interface BindDeviceCallback {
    void onResult(BindDeviceRequest result);

    void onFinish();
}
