/*
 * Forwards each device found by an LE scan, with its signal strength, to
 * BluetoothService.onDeviceFound. The raw scan record is discarded.
 */
package braneto.com.sighome.sigguanjia.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class LeScanCallbackImpl implements BluetoothAdapter.LeScanCallback {
    final BluetoothService service;

    LeScanCallbackImpl(BluetoothService service) {
        this.service = service;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        service.onDeviceFound(device, rssi);
    }
}
