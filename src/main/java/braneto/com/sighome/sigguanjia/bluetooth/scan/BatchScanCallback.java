/*
 * Collects the devices seen during a timed scan and hands them over in one array when the scan
 * finishes.
 */
package braneto.com.sighome.sigguanjia.bluetooth.scan;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 蓝牙扫描回调
 */

public abstract class BatchScanCallback extends TimedScanCallback {

	private List<BluetoothDevice> devices = new ArrayList<>();

	public BatchScanCallback(long timeoutMills) {
		super(timeoutMills);
	}

	@Override
	public void onScanFinished() {
		// A scan that saw no devices yields a zero-length array, not null.
		BluetoothDevice[] records = new BluetoothDevice[devices.size()];
		for(int i = 0;i < records.length;i++){
			records[i] = devices.get(i);
		}
		onDevicesFound(records);
	}

	public abstract void onDevicesFound(BluetoothDevice[] devices);

	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		// Null devices are skipped, and contains, which uses equals, drops repeats; the list is
		// never cleared, so a reused callback also reports earlier scans' devices.
		if(device != null && !devices.contains(device)){
			devices.add(device);
		}
	}
}
