/*
 * LE scan callback that ends itself: startTimer posts a ScanStopRunnable to the main thread, which
 * after timeout milliseconds stops the scan through the attached controller and calls
 * onScanFinished.
 */
package braneto.com.sighome.sigguanjia.bluetooth.scan;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import braneto.com.sighome.sigguanjia.bluetooth.connection.BluetoothController;

public abstract class TimedScanCallback implements BluetoothAdapter.LeScanCallback {

	protected BluetoothController controller;

	protected Handler handler = new Handler(Looper.getMainLooper());
	protected long timeout = 10000L;

	public TimedScanCallback(long timeout) {
		this.timeout = timeout;
	}

	public TimedScanCallback attach(BluetoothController controller) {
		this.controller = controller;
		return this;
	}

	public abstract void onScanFinished();

	public void startTimer() {
		// A timeout of 0 or less posts nothing, so the scan runs until stopScan; otherwise any
		// earlier post is cancelled first, so only one stop is pending.
		if (timeout > 0L) {
			cancelTimer();
			handler.postDelayed(new ScanStopRunnable(this), timeout);
		}
	}

	public void cancelTimer() {
		// A null token removes every callback and message on this object's own handler, which only
		// this callback posts to in the shown code.
		handler.removeCallbacksAndMessages(null);
	}
}
