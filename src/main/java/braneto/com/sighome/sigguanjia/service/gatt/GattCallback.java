/*
 * Bridges Android's BluetoothGattCallback to the listeners stored on a GattClient. Characteristic
 * changes, reads and writes go to its characteristic listener, and connection changes go to the
 * connect or disconnect listener. Successful service discovery goes to the services listener. An
 * event whose listener is null is skipped. On connection it requests service discovery after the
 * connect listener returns, so the services listener hears from the connection later.
 */
package braneto.com.sighome.sigguanjia.service.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

class GattCallback extends BluetoothGattCallback {
    final GattClient client;

    GattCallback(GattClient gattClient) {
        this.client = gattClient;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (client.characteristicListener != null) {
            client.characteristicListener.onCharacteristicChanged(gatt, characteristic);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        if (client.characteristicListener != null) {
            client.characteristicListener.onCharacteristicRead(gatt, characteristic, status);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        Log.e(GattClient.TAG, "status===" + status);
        if (client.characteristicListener != null) {
            client.characteristicListener.onCharacteristicWrite(gatt, characteristic, status);
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        if (newState == BluetoothGatt.STATE_CONNECTED) {
            if (client.connectListener != null) {
                client.connectListener.onConnected(gatt);
            }
            Log.i(GattClient.TAG, "Connected to GATT server.");
            // The boolean from discoverServices is only logged; the outcome arrives later in
            // onServicesDiscovered.
            Log.i(GattClient.TAG, "Attempting to start service discovery:" + client.gatt.discoverServices());
        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
            if (client.disconnectListener != null) {
                client.disconnectListener.onDisconnected(gatt, status);
            }
            Log.i(GattClient.TAG, "Disconnected from GATT server.==" + status);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        try {
            // Waits 50 ms on the callback thread before notifying; an interruption is swallowed
            // and the callback carries on.
            Thread.sleep(50);
        } catch (Exception e) {
        }
        // A failed status, or success with no listener set, only logs a warning.
        if (status == BluetoothGatt.GATT_SUCCESS && client.servicesListener != null) {
            client.servicesListener.onServicesDiscovered(gatt);
        } else {
            Log.w(GattClient.TAG, "onServicesDiscovered received: " + status);
        }
    }
}
