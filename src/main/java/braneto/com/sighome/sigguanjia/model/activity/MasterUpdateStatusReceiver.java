/*
 * Broadcast receiver that turns the update service's broadcasts into progress and outcome on
 * MasterUpdateActivity. The donut is split into bands: OTA progress fills 20 to 50 when the device
 * needs a version change or 20 to 100 when it does not, and the status action fills 50 to 100.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;

class MasterUpdateStatusReceiver extends BroadcastReceiver {
    final MasterUpdateActivity activity;

    MasterUpdateStatusReceiver(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any broadcast counts as activity, so the pending what 0 timeout is cancelled first.
        if (activity.timeoutHandler != null) {
            activity.timeoutHandler.removeMessages(0);
        }
        if (intent.getAction().equals("sigguanjia_reset_lock_action")) {
            activity.timeoutHandler.removeMessages(3);
            // Removing first keeps at most one what 3 queued if the reset action repeats.
            activity.timeoutHandler.sendEmptyMessage(3);
        } else if (intent.getAction().equals("sigguanjiamaster_update_status_action")) {
            int updatePercent = intent.getIntExtra("extra_ota_progress", -1);
            if (updatePercent > 0) {
                // For example 40 percent gives 50 + 0.4 × 50 = 70.
                activity.binding.donutProgress.setProgress(50 + (updatePercent / 100f) * 50);
            } else {
                // A zero or missing percent is the final result; result 0 means success, anything
                // else, including a missing extra, means failure.
                activity.timeoutHandler.removeMessages(4);
                int errCode = intent.getIntExtra("result", -1);
                if (errCode == 0) {
                    activity.binding.donutProgress.setProgress(100);
                    activity.showDoneView();
                    activity.reportUpgradeResult(true);
                    activity.canGoBack = true;
                } else {
                    activity.canGoBack = true;
                    activity.showSendErrorDialog();
                    activity.reportUpgradeResult(false);
                }
            }
        } else if (intent.getAction().equals("sigguanjia_ota_progress_action")) {
            activity.progressValue = intent.getIntExtra("percent", 0);
            activity.pendingCount = intent.getIntExtra("rate", 0);
            activity.errorCount = intent.getIntExtra("time", 0);
            if (activity.progressValue > 0) {
                activity.runOnUiThread(new MasterUpdateProgressRunnable(this));
                if (activity.device.isNeedChangeVersion()) {
                    // For example 50 percent gives 35 here, or 60 in the branch below.
                    activity.binding.donutProgress.setProgress(20 + (activity.progressValue / 100f) * 30);
                } else {
                    activity.binding.donutProgress.setProgress(20 + (activity.progressValue / 100f) * 80);
                }
            }
            if (activity.progressValue == 100) {
                if (activity.device.isNeedChangeVersion()) {
                    // After this first stage the Bluetooth part is sent 20 seconds later through
                    // what 1 on timeoutHandler.
                    activity.runOnUiThread(new MasterUpdateBluetoothRunnable(this));
                    activity.timeoutHandler.sendEmptyMessageDelayed(1, 20 * 1000);
                } else {
                    activity.showDoneView();
                    activity.reportUpgradeResult(true);
                    activity.canGoBack = true;
                }
            }
        } else {
            // Any other action is a failure; code 1, also the default when the extra is missing,
            // shows the str_ota_nosupport text instead of the error dialog.
            if (intent.getIntExtra("extra_failed_code", 1) == 1) {
                activity.showFailureState(activity.getString(R.string.str_ota_nosupport));
            } else {
                activity.showSendErrorDialog();
                activity.reportUpgradeResult(false);
            }
        }
    }
}
