package braneto.com.sighome.sigguanjia.service;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Date;

/**
 * System broadcasts for BluetoothService: devices found by classic discovery (used on Samsung phones and after a
 * LE scan timeout) go to the same handling as LE scan results; a change of the clock is only logged.
 */
class SystemEventReceiver extends BroadcastReceiver {
    final BluetoothService service;

    SystemEventReceiver(BluetoothService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // EXTRA_RSSI is a short; when it is absent, Short.MIN_VALUE (-32768) is passed on.
            int rssi = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, Short.MIN_VALUE);
            // A found event without a device is dropped and does not update lastEventTime.
            if (device != null) {
                // Records when a device was last found, before the service handles it.
                service.lastEventTime = new Date().getTime();
                service.onDeviceFound(device, rssi);
            }
        } else if (Intent.ACTION_TIME_CHANGED.equals(intent.getAction())) {
            Log.e("BluetoothService", "系统时间改变");
        }
    }
}
