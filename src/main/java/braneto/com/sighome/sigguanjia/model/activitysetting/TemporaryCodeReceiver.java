/*
 * Turns broadcast replies from the lock into updates on the temporary code screen. Every reply
 * first hides the loading view and cancels the activity's pending timeout message. It then picks a
 * branch by action, and either reports success through the activity's done callbacks or shows the
 * error text for the status code.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class TemporaryCodeReceiver extends BroadcastReceiver {
    final ModifyTemporaryCodeActivity activity;

    TemporaryCodeReceiver(ModifyTemporaryCodeActivity modifytemporarycodeactivity) {
        super();
        activity = modifytemporarycodeactivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.dismissLoading();
        if (intent.getAction().equals("sigguanjia_gateban_set_codekey_action")) {
            activity.timeoutHandler.removeMessages(0);
            // This reply carries a boolean status, while its error code comes from a separate
            // extra that yields -1 when absent.
            if (intent.getBooleanExtra("extra_set_codekey_status", false)) {
                activity.onModifyDone();
                activity.onCodeSetDone();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(intent.getIntExtra("extra_status", -1)));
            }
        } else if (intent.getAction().equals("sigguanjia_modify_time_action")) {
            activity.timeoutHandler.removeMessages(0);
            // A missing status extra defaults to 0, which counts as success here and in the last
            // branch as well.
            int i = intent.getIntExtra("extra_set_codekey_status", 0);
            if (i == 0) {
                // Unlike the set-code branch, the code callback runs before the modify callback
                // here.
                activity.onCodeSetDone();
                activity.onModifyDone();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(i));
            }
        } else {
            activity.timeoutHandler.removeMessages(0);
            int j = intent.getIntExtra("extra_set_codekey_status", 0);
            if (j == 0) {
                activity.onCodeSetDone();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(j));
            }
        }
    }
}
