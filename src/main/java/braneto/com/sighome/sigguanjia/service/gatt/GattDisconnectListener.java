/*
 * Called by GattCallback on disconnection, with its GATT status code.
 */
package braneto.com.sighome.sigguanjia.service.gatt;

import android.bluetooth.BluetoothGatt;

public interface GattDisconnectListener {
    void onDisconnected(BluetoothGatt gatt, int status);
}
