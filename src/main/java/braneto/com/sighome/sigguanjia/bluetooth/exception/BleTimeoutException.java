/*
 * Timeout error with code 1, shared through BleException.TIMEOUT.
 */
package braneto.com.sighome.sigguanjia.bluetooth.exception;

public class BleTimeoutException extends BleException{

	public BleTimeoutException() {
		super(1, "Timeout Exception Occurred! ");
	}
}
