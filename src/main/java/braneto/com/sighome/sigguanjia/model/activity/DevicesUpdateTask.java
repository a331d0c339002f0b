/*
 * Runnable posted to the UI thread by DeviceScanCallback; it dismisses the loading indicator and
 * shows one found batch of devices in AroundDevicesActivity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.bluetooth.BluetoothDevice;

class DevicesUpdateTask implements Runnable {

    final DeviceScanCallback callback;
    final BluetoothDevice[] devices;

    DevicesUpdateTask(DeviceScanCallback callbackArg, BluetoothDevice[] devicesArg) {
        callback = callbackArg;
        devices = devicesArg;
    }

    @Override
    public void run() {
        callback.activity.dismissLoading();

        callback.activity.showDevices(devices);
    }
}
