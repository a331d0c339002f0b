package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.NotifyDeviceUpdateResult;

/**
 * Receives the reply to a device update notification, or the reason it failed.
 */
public interface NotifyDeviceUpdateView {

    /**
     * Distinct method names keep these separate when one class implements several views.
     */
    void onNotifyDeviceUpdateResult(NotifyDeviceUpdateResult result);

    void onNotifyDeviceUpdateFailed(String errmsg);
}
