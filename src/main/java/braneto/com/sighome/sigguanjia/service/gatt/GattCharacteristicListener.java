/*
 * Receives characteristic notifications, read results and write completions, which GattCallback
 * forwards unchanged from the Android GATT callback, status included.
 */
package braneto.com.sighome.sigguanjia.service.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public interface GattCharacteristicListener {
    void onCharacteristicChanged(BluetoothGatt gatt,
                                 BluetoothGattCharacteristic characteristic);

    void onCharacteristicRead(BluetoothGatt gatt,
                              BluetoothGattCharacteristic characteristic, int status);

    void onCharacteristicWrite(BluetoothGatt gatt,
                               BluetoothGattCharacteristic characteristic, int status);
}
