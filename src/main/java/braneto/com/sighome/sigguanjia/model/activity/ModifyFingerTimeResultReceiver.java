/*
 * Handles the lock's reply to a fingerprint time change. Every broadcast first hides the loading
 * indicator, and each branch removes timeout message 0. On success, the two named actions also
 * send the local modify request before onModifySuccess runs. On failure, a toast shows the
 * ByteUtils message for the returned code.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class ModifyFingerTimeResultReceiver extends BroadcastReceiver {
    final ModifyFingerTimeActivity activity;

    ModifyFingerTimeResultReceiver(ModifyFingerTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.dismissLoading();
        // The code-key reply carries a boolean status. On failure, the code is read from
        // extra_status, which defaults to -1 when absent.
        if (intent.getAction().equals("sigguanjia_gateban_set_codekey_action")) {
            activity.handler.removeMessages(0);
            boolean status = intent.getBooleanExtra("extra_set_codekey_status", false);
            if (status) {
                activity.sendLocalModifyRequest();
                activity.onModifySuccess();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(intent.getIntExtra("extra_status", -1)));
            }
        } else if (intent.getAction().equals("sigguanjia_modify_time_action")) {
            activity.handler.removeMessages(0);
            int status = intent.getIntExtra("extra_set_codekey_status", 0);
            if (status == 0) {
                activity.sendLocalModifyRequest();
                activity.onModifySuccess();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(status));
            }
        } else {
            // Any other action gets the same int check but skips sendLocalModifyRequest and only
            // calls onModifySuccess.
            activity.handler.removeMessages(0);
            int updateResult = intent.getIntExtra("extra_set_codekey_status",
                    0);
            if (updateResult == 0) {
                activity.onModifySuccess();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(updateResult));
            }
        }
    }
}
