/*
 * On GATT connection, broadcasts bind status 1 and then marks the service connected. Other
 * handlers check that flag before delivering task results.
 */
package braneto.com.sighome.sigguanjia.service;

import android.bluetooth.BluetoothGatt;

import braneto.com.sighome.sigguanjia.service.gatt.GattConnectListener;

class GattConnectedListener implements GattConnectListener {
    final BluetoothService service;

    GattConnectedListener(BluetoothService service) {
        this.service = service;
    }

    @Override
    public void onConnected(BluetoothGatt gatt) {
        service.broadcastBindStatus(1);
        service.connected = true;
    }
}
