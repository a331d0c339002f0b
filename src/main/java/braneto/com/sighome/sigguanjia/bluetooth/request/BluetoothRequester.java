package braneto.com.sighome.sigguanjia.bluetooth.request;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

/**
 * @description 请求打开蓝牙
 */
public class BluetoothRequester {

	/**
	 * Shows the system dialog that asks to turn Bluetooth on; the answer comes back to the
	 * Activity's onActivityResult with requestCode.
	 */
	public static void requestEnable(Activity activity, int requestCode) {
		Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
		// Returns at once; whether Bluetooth was turned on is known only from the later result
		// code.
		activity.startActivityForResult(intent, requestCode);
	}
}
