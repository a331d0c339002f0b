/* Stand-in for the Quintic OTA library com.quintic.libota (not served by any registry): the link between the
 * update engine (otaManager) and a connected BluetoothGatt holding the OTA service of bleGlobalVariables. */
package com.quintic.libota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

public class BluetoothLeInterface {

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic dataCharacteristic;

    public BluetoothLeInterface() {
    }

    /**
     * Finds the OTA service and its characteristics and turns on the result notification.
     */
    public boolean bleInterfaceInit(BluetoothGatt gatt) {
        this.gatt = gatt;
        if (gatt == null) {
            return false;
        }
        BluetoothGattService service = gatt.getService(bleGlobalVariables.UUID_QUINTIC_OTA_SERVICE);
        if (service == null) {
            return false;
        }
        dataCharacteristic = service.getCharacteristic(bleGlobalVariables.UUID_OTA_DATA);
        BluetoothGattCharacteristic resultCharacteristic = service.getCharacteristic(bleGlobalVariables.UUID_OTA_RESULT);
        if (resultCharacteristic != null) {
            gatt.setCharacteristicNotification(resultCharacteristic, true);
        }
        return dataCharacteristic != null;
    }

    /**
     * Writes one frame to the data characteristic; the write callback of the app then calls
     * otaManager.notifyWriteDataCompleted().
     */
    boolean writeFrame(byte[] frame) {
        if (gatt == null || dataCharacteristic == null) {
            return false;
        }
        dataCharacteristic.setValue(frame);
        return gatt.writeCharacteristic(dataCharacteristic);
    }
}
