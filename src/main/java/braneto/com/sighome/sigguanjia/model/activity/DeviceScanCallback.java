/*
 * Feeds batched Bluetooth scan results to AroundDevicesActivity. When a scan period ends, the
 * loading indicator is dismissed. Each batch of found devices is handed to the UI thread as a
 * DevicesUpdateTask, so the view updates run there whichever thread delivers the batch.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.bluetooth.BluetoothDevice;

import braneto.com.sighome.sigguanjia.bluetooth.scan.BatchScanCallback;

class DeviceScanCallback extends BatchScanCallback {

    final AroundDevicesActivity activity;

    DeviceScanCallback(AroundDevicesActivity activityArg, long scanPeriod) {
        super(scanPeriod);
        activity = activityArg;
    }

    @Override
    public void onScanFinished() {
        super.onScanFinished();

        activity.dismissLoading();
    }

    @Override
    public void onDevicesFound(BluetoothDevice[] devices) {
        activity.runOnUiThread(new DevicesUpdateTask(this, devices));
    }
}
