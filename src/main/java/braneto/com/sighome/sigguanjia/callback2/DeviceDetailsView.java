package braneto.com.sighome.sigguanjia.callback2;

import braneto.com.sighome.sigguanjia.http.model.entity.result.DownBluetoothKeysResult;

/**
 * Receives downloaded Bluetooth keys; onFinish marks the end of the request either way.
 */
public interface DeviceDetailsView {

    void onSuccess(DownBluetoothKeysResult result);

    /**
     * No failure text reaches this view; onFinish carries no argument either way.
     */
    void onFinish();
}
