package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.BindDeviceRequest;

/**
 * Presenter that sends a device bind request; detach drops its view.
 */
public interface BindDeviceCallback {
    void sendBindRequest(BindDeviceRequest request);

    void detach();
}
