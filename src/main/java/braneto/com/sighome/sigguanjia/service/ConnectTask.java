/*
 * Runnable that hands one Bluetooth device to BluetoothService.connectDevice when run.
 */
package braneto.com.sighome.sigguanjia.service;

import android.bluetooth.BluetoothDevice;

import braneto.com.sighome.sigguanjia.service.command.GatebanOpener;

class ConnectTask implements Runnable {
    final BluetoothService service;
    BluetoothDevice device;

    public ConnectTask(BluetoothService bluetoothService, BluetoothDevice device) {
        this.service = bluetoothService;
        this.device = device;
    }

    @Override
    public void run() {
        // The connection is skipped only when both hold: the device address has no valid key and
        // the current task is a GatebanOpener.
        if (!service.isKeyValid(device.getAddress()) && (service.currentTask instanceof GatebanOpener)) {
            return;
        }
        service.connectDevice(this.device);
    }
}
