/*
 * Routes Android GATT events for one controller into the listeners kept in its gattCallbacks map.
 * A successful connect first stores the gatt on the controller, then reports onConnectResult, then
 * passes the raw state change on, so listeners already see controller.gatt when told. Each event
 * is forwarded to every registered listener in the map's iteration order; only listeners that
 * extend BaseGattCallback also get the onConnectResult and onError extras.
 */
package braneto.com.sighome.sigguanjia.bluetooth.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;

import braneto.com.sighome.sigguanjia.bluetooth.exception.BleException;
import braneto.com.sighome.sigguanjia.bluetooth.exception.GattException;

/**
 * The controller's one GATT callback: keeps the connected gatt in the controller and hands every event on to the
 * callbacks registered in the controller's gattCallbacks. A failed connection is reported as a GattException.
 */
class ConnectGattCallback extends BaseGattCallback {

	/**
	 * Shared with the controller: this callback writes its gatt field and reads its gattCallbacks
	 * map on every event.
	 */
	final BluetoothController controller;

	ConnectGattCallback(BluetoothController controller) {
		this.controller = controller;
	}

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
		// A success status with any state other than connected, such as a clean disconnect, takes
		// neither branch and only reaches the fan-out below.
		if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
			controller.gatt = gatt;
			onConnectResult(gatt, status);
		} else if (status != BluetoothGatt.GATT_SUCCESS) {
			// A failing status is reported as an error even if newState says connected; listeners
			// then also get the raw state change below, so a BaseGattCallback listener hears about
			// one failure twice.
			onError(new GattException(gatt, status));
		}
		for (BluetoothGattCallback callback : controller.gattCallbacks.values()) {
			callback.onConnectionStateChange(gatt, status, newState);
		}
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		for (BluetoothGattCallback callback : controller.gattCallbacks.values()) {
			callback.onServicesDiscovered(gatt, status);
		}
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		for (BluetoothGattCallback callback : controller.gattCallbacks.values()) {
			callback.onCharacteristicRead(gatt, characteristic, status);
		}
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
		for (BluetoothGattCallback callback : controller.gattCallbacks.values()) {
			callback.onCharacteristicWrite(gatt, characteristic, status);
		}
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
		for (BluetoothGattCallback callback : controller.gattCallbacks.values()) {
			callback.onCharacteristicChanged(gatt, characteristic);
		}
	}

	@Override
	public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
		for (BluetoothGattCallback callback : controller.gattCallbacks.values()) {
			callback.onDescriptorWrite(gatt, descriptor, status);
		}
	}

	@Override
	public void onConnectResult(BluetoothGatt gatt, int status) {
		for (BluetoothGattCallback callback : controller.gattCallbacks.values()) {
			if (callback instanceof BaseGattCallback) {
				((BaseGattCallback) callback).onConnectResult(gatt, status);
			}
		}
	}

	@Override
	public void onError(BleException exception) {
		for (BluetoothGattCallback callback : controller.gattCallbacks.values()) {
			if (callback instanceof BaseGattCallback) {
				((BaseGattCallback) callback).onError(exception);
			}
		}
	}
}
