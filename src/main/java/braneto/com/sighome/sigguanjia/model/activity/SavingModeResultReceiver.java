/*
 * One-shot receiver for a saving-mode command result. It cancels the timeout, then continues with
 * upgradeBleSavingMode on 0, reports the device as unsupported on 255, and reports failure on any
 * other code. Last, it unregisters and clears the activity's statusReceiver.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;

class SavingModeResultReceiver extends BroadcastReceiver {
    final SavingModeActivity activity;

    SavingModeResultReceiver(SavingModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.handler.removeMessages(0);
        // A missing result extra defaults to 1, which falls into the generic failure branch.
        int result = intent.getIntExtra("result", 1);
        if (result == 0) {
            activity.upgradeBleSavingMode();
        } else if (result == 255) {
            activity.dismissLoading();
            activity.showToast(activity.getString(R.string.str_device_not_support));
        } else {
            activity.dismissLoading();
            activity.showToast(activity.getString(R.string.str_saving_set_failed));
        }
        activity.unregisterReceiver(activity.statusReceiver);
        activity.statusReceiver = null;
    }
}
