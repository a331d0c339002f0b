/*
 * GATT error with code 201 that also keeps the gatt object and its status; toString puts those
 * before the base code and description.
 */
package braneto.com.sighome.sigguanjia.bluetooth.exception;

import android.bluetooth.BluetoothGatt;

public class GattException extends BleException{
	private BluetoothGatt gatt;
	private int gattStatus;
	public GattException(BluetoothGatt gatt,int gattStatus) {
		super(201, "Gatt Exception Occurred! ");
		this.gatt = gatt;
		this.gattStatus = gattStatus;
	}

	@Override
	public String toString() {
		return "ConnectException{" +
				"gattStatus=" + gattStatus +
				", bluetoothGatt=" + gatt +
				"} " + super.toString();
	}
}
