/*
 * Adds two abstract hooks to the platform GATT callback: one for a connection result with its gatt
 * status, and one for errors reported as BleException.
 */
package braneto.com.sighome.sigguanjia.bluetooth.connection;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import braneto.com.sighome.sigguanjia.bluetooth.exception.BleException;

public abstract class BaseGattCallback extends BluetoothGattCallback {

	public abstract void onConnectResult(BluetoothGatt gatt,int status);
	public abstract void onError(BleException exception);

}
