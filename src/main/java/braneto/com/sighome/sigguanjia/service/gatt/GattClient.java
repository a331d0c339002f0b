package braneto.com.sighome.sigguanjia.service.gatt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.util.Log;

/**
 * Holds at most one BluetoothGatt. Listeners are package fields read by GattCallback, and each
 * setter replaces the previous listener.
 */
public class GattClient {
    final static String TAG = GattClient.class.getSimpleName();

    private BluetoothManager manager;
    private BluetoothAdapter adapter;
    private String deviceAddress;
    /**
     * Null before connect and after close; read, notification, disconnect and write then do
     * nothing.
     */
    BluetoothGatt gatt;

    GattServicesListener servicesListener;
    GattConnectListener connectListener;
    GattDisconnectListener disconnectListener;
    GattCharacteristicListener characteristicListener;

    private final BluetoothGattCallback gattCallback = new GattCallback(this);

    private Context context;

    public GattClient(Context context) {
        this.context = context;
    }

    /**
     * Request a read on a given {@code BluetoothGattCharacteristic}. The read
     * result is reported asynchronously through the
     * {@code BluetoothGattCallback#onCharacteristicRead(android.bluetooth.BluetoothGatt, android.bluetooth.BluetoothGattCharacteristic, int)}
     * callback.
     *
     * @param characteristic The characteristic to read from.
     */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (adapter == null || gatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        gatt.readCharacteristic(characteristic);
    }

    /**
     * Enables or disables notification on a give characteristic.
     *
     * @param characteristic Characteristic to act on.
     * @param enabled        If true, enable notification.  False otherwise.
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (adapter == null || gatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        gatt.setCharacteristicNotification(characteristic, enabled);
    }

    public void setConnectListener(GattConnectListener listener) {
        connectListener = listener;
    }

    public void setCharacteristicListener(GattCharacteristicListener mCharacteristicListener) {
        this.characteristicListener = mCharacteristicListener;
    }

    public void setDisconnectListener(GattDisconnectListener listener) {
        disconnectListener = listener;
    }

    public void setServicesListener(GattServicesListener servicesListener) {
        this.servicesListener = servicesListener;
    }

    /**
     * Read, notification and disconnect check the adapter this sets. Returns false if the
     * Bluetooth service or adapter is unavailable; the adapter is fetched again on every call.
     */
    public boolean initialize() {
        // For API level 18 and above, get a reference to BluetoothAdapter through
        // BluetoothManager.
        if (manager == null) {
            manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        adapter = manager.getAdapter();
        if (adapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * Connects to the GATT server hosted on the Bluetooth LE device.
     *
     * @param address The device address of the destination device.
     * @return Return true if the connection is initiated successfully. The
     * connection result is reported asynchronously through the
     * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     * callback.
     */
    public boolean connect(final String address) {
        // Lets connect work even when initialize was never called.
        if (adapter == null) {
            Log.w(TAG, "BluetoothAdapter not initialized or unspecified address.");
            if (manager == null) {
                manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            adapter = manager.getAdapter();
        }

        // getRemoteDevice throws IllegalArgumentException for a malformed address instead of
        // returning null.
        final BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device == null) {
            Log.w(TAG, "Device not found.  Unable to connect.");
            return false;
        }

        // The previous GATT is closed first, so its callbacks stop and only one client interface
        // is held.
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }

        // We want to directly connect to the device, so we are setting the
        // autoConnect parameter to false.
        gatt = device.connectGatt(context, false, gattCallback);
        Log.d(TAG, "Trying to create a new connection.");
        // Records the requested address once connectGatt is issued, not once a connection is
        // confirmed.
        deviceAddress = address;
        return true;
    }

    /**
     * Disconnects an existing connection or cancel a pending connection. The
     * disconnection result is reported asynchronously through the
     * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     * callback.
     */
    public void disconnect() {
        if (adapter == null || gatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        gatt.disconnect();
    }

    /**
     * A rejected write is only logged, so the caller cannot tell whether it was queued.
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (gatt != null) {
            Log.e("OTA", gatt.writeCharacteristic(characteristic) + "");
        }
    }

    /**
     * After using a given BLE device, the app must call this method to ensure
     * resources are released properly.
     */
    public void close() {
        // Nulling gatt makes repeated calls harmless, and later operations become no-ops until
        // connect.
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    public BluetoothGatt getGatt() {
        return gatt;
    }

    public String getDeviceAddress() {
        return this.deviceAddress;
    }
}
