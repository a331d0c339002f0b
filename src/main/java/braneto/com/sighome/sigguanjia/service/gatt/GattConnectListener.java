/*
 * Called by GattCallback when a GATT connection reaches connected.
 */
package braneto.com.sighome.sigguanjia.service.gatt;

import android.bluetooth.BluetoothGatt;

public interface GattConnectListener {
    void onConnected(BluetoothGatt gatt);
}
