/*
 * Handles replies to an IC card time change across four kinds of broadcast. Each one hides loading
 * and removes timeout message 0. On success, onModifySuccess runs, and for the three named actions
 * sendLocalModifyRequest runs first. A failure shows a toast with the ByteUtils message for the
 * returned code.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class ModifyICTimeResultReceiver extends BroadcastReceiver {
    final ModifyICTimeActivity activity;

    ModifyICTimeResultReceiver(ModifyICTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.dismissLoading();
        // The NFC reply reads its code from the result extra. 0, or a missing value, means
        // success.
        if (intent.getAction().equals("sigguanjia_gateban_set_nfc_action")) {
            activity.handler.removeMessages(0);
            int updateresult = intent.getIntExtra("result", 0);
            if (updateresult == 0) {
                activity.sendLocalModifyRequest();
                activity.onModifySuccess();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(updateresult));
            }
        } else if (intent.getAction().equals(
                "sigguanjia_gateban_set_codekey_action")) {
            activity.handler.removeMessages(0);
            boolean status = intent.getBooleanExtra("extra_set_codekey_status", false);
            if (status) {
                activity.sendLocalModifyRequest();
                activity.onModifySuccess();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(intent
                        .getIntExtra("extra_status", -1)));
            }
        } else if (intent.getAction().equals("sigguanjia_modify_time_action")) {
            activity.handler.removeMessages(0);
            int errorCode = intent.getIntExtra("extra_set_codekey_status",
                    0);
            if (errorCode == 0) {
                activity.sendLocalModifyRequest();
                activity.onModifySuccess();
            } else {
                activity.showToast(ByteUtils.getErrorMessage(errorCode));
            }
        } else {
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
