/*
 * On any message, closes BluetoothService's GATT session and promotes the pending task, if there
 * is one, to current.
 */
package braneto.com.sighome.sigguanjia.service;

import android.os.Handler;
import android.os.Message;

class ServiceHandler extends Handler {
    final BluetoothService service;

    ServiceHandler(BluetoothService bluetoothService) {
        this.service = bluetoothService;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        service.connected = false;
        service.gattClient.close();
        service.currentTask=null;
        // targetMac is cleared only when nothing is pending, while autoOpenBusy is released in
        // every case.
        if (service.pendingTask != null) {
            service.currentTask = service.pendingTask;
        } else {
            service.targetMac = null;
        }
        service.autoOpenBusy = false;
    }
}
