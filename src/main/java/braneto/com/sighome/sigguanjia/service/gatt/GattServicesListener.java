/*
 * Called by GattCallback only after service discovery reports success.
 */
package braneto.com.sighome.sigguanjia.service.gatt;

import android.bluetooth.BluetoothGatt;

public interface GattServicesListener {
    void onServicesDiscovered(BluetoothGatt gatt);
}
