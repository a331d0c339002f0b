/*
 * Connection callback for one device. On failure it queues a new ConnectTask for the same device
 * on the service executor, so each failure leads to another attempt; success does nothing here.
 */
package braneto.com.sighome.sigguanjia.service;

import android.bluetooth.BluetoothDevice;

import braneto.com.sighome.sigguanjia.service.command.StateCallback;

class ConnectResultListener implements StateCallback {
    final BluetoothService service;
    final BluetoothDevice device;

    ConnectResultListener(BluetoothService service, BluetoothDevice device) {
        this.service = service;
        this.device = device;
    }

    @Override
    public void onStateChanged(boolean success) {
        if (!success) {
            service.executor.execute(new ConnectTask(service, device));
        }
    }
}
