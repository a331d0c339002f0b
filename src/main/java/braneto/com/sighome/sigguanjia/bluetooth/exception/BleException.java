/*
 * Error value for Bluetooth operations that holds a numeric code and a description. It is
 * Serializable but not a Throwable, so it is passed to handlers rather than thrown.
 */
package braneto.com.sighome.sigguanjia.bluetooth.exception;

import java.io.Serializable;

public abstract class BleException implements Serializable {

	public static final BleTimeoutException TIMEOUT = new BleTimeoutException();

	private int t;
	private String description;

	public BleException(int t, String m) {
		this.t = t;
		this.description = m;
	}

	@Override
	public String toString() {
		return "BleException { " +
				"code=" + t +
				", description='" + description + '\'' +
				'}';
	}
}
