package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetBluKeyResult;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ResetedBluKeyNotifyResult;

/**
 * Receives the reset Bluetooth key and the reply to the reset notification.
 */
public interface DeviceUpdateCallback {

    /**
     * This interface declares no failure method, so request errors do not reach it.
     */
    void onSuccess(ResetBluKeyResult result);

    void onNotify(ResetedBluKeyNotifyResult result);
}
