/*
 * Confirm-button handler that turns push mode off now on the SetOpenTimeActivity it reaches
 * through the disable listener. A network lock calls submitOpenTime(false) directly. Any other
 * lock gets command 31 with code-key type 0 through BluetoothService, and a 10-second timeout is
 * armed until a reply arrives.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;
import android.view.View;

import braneto.com.sighome.sigguanjia.service.BluetoothService;

class PushModeConfirmListener implements View.OnClickListener {
    final PushModeDisableListener disableListener;

    PushModeConfirmListener(PushModeDisableListener listener) {
        this.disableListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (disableListener.activity.device.isNetLock()) {
            disableListener.activity.submitOpenTime(false);
        } else {
            // Setting pending to true makes a successful Bluetooth reply call
            // submitOpenTime(false), the same call the network-lock branch makes.
            disableListener.activity.pending = true;
            disableListener.activity.showLoading("", true);
            Intent bleService = new Intent();
            bleService.setClass(disableListener.activity, BluetoothService.class);
            bleService.putExtra("cmdid", 31);
            bleService.putExtra("extra_codekey_type", 0);
            // Whole seconds left until lastTimestamp, truncated: an end 90,500 ms away sends 90.
            bleService.putExtra("extra_due_time", (int) ((disableListener.activity.lastTimestamp - System.currentTimeMillis()) / 1000));
            bleService.putExtra("sn", disableListener.activity.device.getDeviceid());
            bleService.putExtra("mac", disableListener.activity.device.getMac());
            disableListener.activity.startService(bleService);
            disableListener.activity.handler.removeMessages(0);
            disableListener.activity.handler.sendEmptyMessageDelayed(0, 10000L);
        }
    }
}
