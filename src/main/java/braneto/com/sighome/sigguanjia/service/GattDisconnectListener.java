/*
 * Handles a GATT disconnect for BluetoothService. If a task is still unfinished, or the status is
 * 133, it reopens the client to the same address and keeps the task. Otherwise it ends the
 * session: it delivers any result held back by a pending timeout and lets OTA, bind, open and
 * record-sync tasks report their failure. It then stores the disconnect time for the address,
 * closes the client and promotes the pending task. Status 257 also clears the global enabled flag
 * and shows a sleep dialog.
 */
package braneto.com.sighome.sigguanjia.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.util.Log;

import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.service.command.GatebanBindTask;
import braneto.com.sighome.sigguanjia.service.command.GatebanOpener;
import braneto.com.sighome.sigguanjia.service.command.RecordSyncCommand;
import braneto.com.sighome.sigguanjia.service.command.OtaUpdater;

class GattDisconnectListener implements braneto.com.sighome.sigguanjia.service.gatt.GattDisconnectListener {
    final BluetoothService service;
    final BluetoothManager bluetoothManager;
    GattDisconnectListener(BluetoothService service,BluetoothManager bluetoothManager){
        this.service=service;
        this.bluetoothManager=bluetoothManager;
    }

    @Override
    public void onDisconnected(BluetoothGatt gatt, int status) {
        // retryCount goes up on every disconnect, including those that end the session.
        Log.e("BluetoothService", "链接断开重新启动扫描" + (++service.retryCount));
        if(status==257){
            BluetoothService.enabledFlag=false;
            ActivityStackManager.getInstance().showBluetoothSleepDialog();
        }
        if (service.currentTask != null && (status == 133 || service.currentTask.isUnfinished())) {
            // Closes first so a fresh connection replaces the old one; the address is read back
            // from the client before connecting.
            service.gattClient.close();
            service.gattClient.connect(service.gattClient.getDeviceAddress());
        } else {
            service.connected = false;
            // A queued what-0 message means a result is still owed. Removing it first and
            // reporting here keeps the handler from reporting it again.
            if (service.timeoutHandler.hasMessages(0)) {
                service.timeoutHandler.removeMessages(0);
                if (service.currentTask != null)
                    service.currentTask.onResult(service.attemptCount, service.pendingName, service.pendingAddress);
            }
            if (service.currentTask != null && service.currentTask instanceof OtaUpdater) {
                ((OtaUpdater) service.currentTask).onDisconnected();
                // If the adapter has been turned off, the OTA task is also told it failed with
                // code 2.
                if (!bluetoothManager.getAdapter().isEnabled()) {
                    ((OtaUpdater) service.currentTask).broadcastFailure(2);
                }
            }
            if(service.currentTask != null && service.currentTask instanceof GatebanBindTask){
                ((GatebanBindTask) service.currentTask).checkTimeout();
            }
            // 通知开锁出错
            if (service.currentTask != null && service.currentTask instanceof GatebanOpener)
                ((GatebanOpener) service.currentTask).onOpenTimeout();
            if (service.currentTask != null && service.currentTask instanceof RecordSyncCommand)
                service.currentTask.onResult(-2, "", "");
            // Records the time in seconds, keyed by the device MAC address.
            service.lastOpenTimes.put(gatt.getDevice().getAddress(), System.currentTimeMillis() / 1000);
            service.gattClient.close();
            // When there is no pending task, targetMac is also cleared. When there is one, it
            // becomes the current task.
            service.currentTask = null;
            if (service.pendingTask != null)
                service.currentTask = service.pendingTask;
            else service.targetMac = null;
            service.autoOpenBusy = false;
        }
    }
}
