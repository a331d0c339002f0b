package braneto.com.sighome.sigguanjia.presenter;

import braneto.com.sighome.sigguanjia.http.model.entity.request.GateWayDeviceRequest;

/**
 * Only a result method, with no finish signal.
 */
public interface GateWayDeviceCallback {
    void onResult(GateWayDeviceRequest result);
}
