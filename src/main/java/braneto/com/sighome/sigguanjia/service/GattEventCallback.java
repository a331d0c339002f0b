/*
 * Routes GATT characteristic events for BluetoothService into its current task. Notifications go
 * only to an OTA updater. Reads drive session setup: depending on the characteristic, the value
 * goes to the task, the name or address fields are filled, or notifications are enabled. The task
 * is then told the session is ready, or the link is dropped if no task is waiting. Write
 * completions pass the write status to the task as its result, apart from one ignored
 * characteristic and status 133, which disconnects.
 */
package braneto.com.sighome.sigguanjia.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import java.util.Date;

import braneto.com.sighome.sigguanjia.service.command.GatebanBindTask;
import braneto.com.sighome.sigguanjia.service.command.GatebanOpener;
import braneto.com.sighome.sigguanjia.service.command.OtaUpdateCommand;
import braneto.com.sighome.sigguanjia.service.command.OtaUpdater;
import braneto.com.sighome.sigguanjia.service.command.PeripheralKeyTask;
import braneto.com.sighome.sigguanjia.service.command.VersionCommand;
import braneto.com.sighome.sigguanjia.service.gatt.GattCharacteristicListener;

class GattEventCallback implements GattCharacteristicListener {
    final BluetoothService service;

    GattEventCallback(BluetoothService service) {
        this.service = service;
    }

    // 收到通知
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Converts the value with the platform charset, for logging only.
        Log.e("BluetoothService", "onCharWrite " + gatt.getDevice().getName() + " write " + characteristic.getUuid().toString() + " -> " + new String(characteristic.getValue()));
        if (service.currentTask != null && service.currentTask instanceof OtaUpdater) {
            ((OtaUpdater) service.currentTask).onNotifyResult(characteristic);
        }
    }

    // 设备读取结果
    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Failed reads are dropped without telling the task.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            switch (characteristic.getUuid().toString().toLowerCase()) {
                // After passing the value to the task, sendCommand() moves the exchange to its
                // next step.
                case "d44bc439-abfd-45a2-b575-925416129904": {
                    byte[] value = characteristic.getValue();
                    if (service.currentTask != null) {
                        service.currentTask.onData(value);
                    }
                    service.sendCommand();
                }
                break;
                case "d44bc439-abfd-45a2-b575-925416129905": {
                    byte[] value = characteristic.getValue();
                    if (service.currentTask != null) {
                        service.currentTask.onData(value);
                    }

                    //设置消息通知
                    service.gattClient.setCharacteristicNotification(service.nfcCharacteristic, true);
                    // With no task there is nothing to run on this session, so the link is closed.
                    if (service.currentTask == null) {
                        service.gattClient.disconnect();
                    } else {
                        service.currentTask.onSessionReady(service.gattClient, service.nfcCharacteristic);
                    }
                }
                break;
                default: {
                    // The value read is stored as pendingName. For a VersionCommand, that name is
                    // the result, with "0" as the address, and the link is dropped immediately
                    // afterwards.
                    if (characteristic.getUuid().toString().equalsIgnoreCase("d44bc439-abfd-45a2-b575-925416129902")) {
                        service.pendingName = new String(characteristic.getValue());
                        if (service.currentTask instanceof VersionCommand) {
                            service.currentTask.onResult(status, service.pendingName, "0");
                            service.gattClient.disconnect();
                        } else {
                            Log.e("BluetoothService", "onCharRead  read " + characteristic.getUuid().toString() + " -> " + service.pendingName);
                            // The read has answered, so the what-0 message is cancelled.
                            service.timeoutHandler.removeMessages(0);
                            // When gatebanActive is set, one more read of readCharacteristic is
                            // chained first and the flag is cleared, so this happens only once.
                            // The task starts on a later read.
                            if (service.gatebanActive && service.readCharacteristic != null) {
                                service.gattClient.readCharacteristic(service.readCharacteristic);
                                service.gatebanActive = false;
                            } else if (service.currentTask != null) {
                                service.currentTask.onSessionReady(service.gattClient, service.commandCharacteristic);
                            }
                        }
                    } else {
                        // Takes the first byte as a signed int; for example, 0xC8 is stored as
                        // "-56". An empty value would throw.
                        service.pendingAddress = "" + (int) characteristic.getValue()[0];
                        Log.e("BluetoothService", "onCharRead  read " + characteristic.getUuid().toString() + " -> " + service.pendingAddress);
                        if (service.currentTask != null) {
                            service.currentTask.onSessionReady(service.gattClient, service.commandCharacteristic);
                        }
                        service.timeoutHandler.removeMessages(0);
                    }
                }
                break;
            }
        }
    }

    // 设备写入结果
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Log.e("BluetoothService","收到回复"+characteristic.getUuid().toString());
        // Write completions on this characteristic are ignored entirely.
        if (characteristic.getUuid().toString().equalsIgnoreCase("d44bc439-abfd-45a2-b575-925416129906")) return;

        if (status == 133) {
            service.gattClient.disconnect();
            return;
        }
        if (service.currentTask != null) {
            // attemptCount holds the last write status; the timeout and disconnect handlers later
            // pass it to onResult.
            service.attemptCount = status;
            Log.e("BluetoothService", "发送数据 成功"+status + "手动开门:" + (new Date().getTime() - service.lastCommandTime) + "自动开门:" + (new Date().getTime() - service.lastEventTime));
            // Blocks the callback thread for 50 ms before the result is reported, except for OTA
            // tasks.
            if (!(((service.currentTask instanceof OtaUpdater) || (service.currentTask instanceof OtaUpdateCommand))))
                try {
                    Thread.sleep(50);
                } catch (Exception ignore) {
                }
            // For an opener with a write characteristic, the timeout is cancelled and the result
            // delivered. autoOpenBusy is cleared both before and after onResult.
            if (service.currentTask instanceof GatebanOpener && service.writeCharacteristic != null) {
                if (!(service.currentTask instanceof OtaUpdater))
                    service.autoOpenBusy = false;
                service.timeoutHandler.removeMessages(0);
                service.currentTask.onResult(service.attemptCount, service.pendingName, service.pendingAddress);
                if (!(service.currentTask instanceof OtaUpdater))
                    service.autoOpenBusy = false;
            }else if(service.currentTask instanceof GatebanBindTask||service.currentTask instanceof PeripheralKeyTask) {
                if(service.currentTask instanceof PeripheralKeyTask){
                    service.currentTask.onResult(status, service.pendingName, service.pendingAddress);
                }else{
                    service.currentTask.onResult(status, service.pendingName, service.pendingAddress);
                }
            } else {
                // Any other task reports first; autoOpenBusy is then released unless the task is
                // an OTA update.
                service.currentTask.onResult(status, service.pendingName, service.pendingAddress);
                if (!(service.currentTask instanceof OtaUpdater))
                    service.autoOpenBusy = false;
            }
        }
    }
}
