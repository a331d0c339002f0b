/*
 * Submit handler for an open time. A network lock submits directly with true. Any other lock gets
 * command 31 with code-key type 1 through BluetoothService, and a 10-second timeout is armed on
 * the activity's handler.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.service.BluetoothService;

class SetOpenTimeSubmitListener implements View.OnClickListener {
    final SetOpenTimeActivity activity;

    SetOpenTimeSubmitListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.device.isNetLock()) {
            activity.submitOpenTime(true);
        } else {
            // Setting pending to false makes a successful Bluetooth reply call
            // submitOpenTime(true), which matches the network-lock path.
            activity.pending = false;
            activity.showLoading("", true);
            Intent bleService = new Intent();
            bleService.setClass(activity, BluetoothService.class);
            bleService.putExtra("cmdid", 31);
            bleService.putExtra("extra_codekey_type", 1);
            // Remaining seconds, truncated: an end 3,600,500 ms away sends 3600.
            bleService.putExtra("extra_due_time", (int) ((activity.lastTimestamp - System.currentTimeMillis()) / 1000));
            bleService.putExtra("sn", activity.device.getDeviceid());
            bleService.putExtra("mac", activity.device.getMac());
            activity.startService(bleService);
            // Clearing any earlier message first keeps only one timeout pending.
            activity.handler.removeMessages(0);
            activity.handler.sendEmptyMessageDelayed(0, 10000L);
        }
    }
}
