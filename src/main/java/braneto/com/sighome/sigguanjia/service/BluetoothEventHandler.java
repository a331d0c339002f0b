/*
 * Handles two messages for BluetoothService. What 0 delivers the current task's result, but only
 * while connected. What 1 handles an LE scan timeout by switching to classic discovery and
 * scheduling the scan timeout again. Other values are ignored.
 */
package braneto.com.sighome.sigguanjia.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import braneto.com.sighome.sigguanjia.service.command.OtaUpdater;

class BluetoothEventHandler extends Handler {
    final BluetoothService service;

    BluetoothEventHandler(BluetoothService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0:
                if (service.connected) {
                    if (service.currentTask != null)
                        service.currentTask.onResult(service.attemptCount, service.pendingName, service.pendingAddress);
                    // Only non-OTA tasks release autoOpenBusy here; an OTA update keeps it set.
                    if (!(service.currentTask instanceof OtaUpdater)) service.autoOpenBusy = false;
                }
                break;
            case 1:
                Log.e("BluetoothService", "扫描超时");
                if (service.hasSerial) {
                    service.testDeviceName = "SAMSUNGTEST";
                }
                service.bluetoothAdapter.stopLeScan(service.scanCallback);
                service.bluetoothAdapter.startDiscovery();
                // Runs scanTimeout ten seconds after classic discovery starts.
                service.scanHandler.postDelayed(service.scanTimeout,10 * 1000);
                break;
            default:
                break;
        }
    }
}
