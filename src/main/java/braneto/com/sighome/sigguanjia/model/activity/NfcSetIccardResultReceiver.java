/*
 * Handles IC card setup replies in two stages. A broadcast with a non-empty extra_write_success
 * marks the write step and swaps timeout 0 for message 1 after 12 seconds. Any other broadcast is
 * the final result: it hides loading, removes both timeouts, shows success or the error message,
 * and clears busy.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class NfcSetIccardResultReceiver extends BroadcastReceiver {
    final NfcSetIccardActivity activity;

    NfcSetIccardResultReceiver(NfcSetIccardActivity mA) {
        activity = mA;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.isEmpty(intent.getStringExtra("extra_write_success"))) {
            activity.dismissLoading();
            // A missing result defaults to 0, which shows success.
            int result = intent.getIntExtra("result", 0);
            activity.handler.removeMessages(1);
            activity.handler.removeMessages(0);
            if (result != 0) {
                activity.showDeleteFailure(ByteUtils.getErrorMessage(result));
            } else {
                activity.showSuccess();
            }
            activity.busy = false;
        } else {
            activity.handler.removeMessages(0);
            activity.handler.sendEmptyMessageDelayed(1,
                    12000L);
        }
    }
}
