/*
 * Listens for a Bluetooth key download run for BluetoothService. The success result is ignored,
 * and onFinish clears the application's keys-downloading flag.
 */
package braneto.com.sighome.sigguanjia.service;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.callback2.DeviceDetailsView;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DownBluetoothKeysResult;

class KeysDownloadListener implements DeviceDetailsView {
    final BluetoothService owner;

    KeysDownloadListener(BluetoothService owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(DownBluetoothKeysResult bluetoothKeysResult) {
    }

    @Override
    public void onFinish() {
        BaseApplication.getInstance().setKeysDownloading(false);
    }
}
