package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.GateWayDeviceResult;

/**
 * Receives the devices behind a gateway, or the reason the request failed.
 */
public interface GateWayDeviceView {

    void onSuccess(GateWayDeviceResult result);

    /**
     * The method is onFailure12, not onFailure; implementers must override exactly that.
     */
    void onFailure12(String errmsg);
}
