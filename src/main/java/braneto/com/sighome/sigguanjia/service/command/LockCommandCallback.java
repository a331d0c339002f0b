/*
 * Steps a lock command goes through: session ready with a write characteristic, raw incoming data,
 * a result, and a completion check.
 */
package braneto.com.sighome.sigguanjia.service.command;

import android.bluetooth.BluetoothGattCharacteristic;

import braneto.com.sighome.sigguanjia.service.gatt.GattClient;

public interface LockCommandCallback {
    void onResult(int resultCode, String resultMessage, String extraData);

    void onSessionReady(GattClient gattClient, BluetoothGattCharacteristic writeCharacteristic);

    void onData(byte[] data);

    boolean isUnfinished();
}
