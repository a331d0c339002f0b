package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GateWayDeviceRequest;

/**
 * Result arrives as the request type; onFinish releases the view.
 */
public interface GateWayDeviceCallback {
    void onResult(GateWayDeviceRequest result);

    void onFinish();
}
