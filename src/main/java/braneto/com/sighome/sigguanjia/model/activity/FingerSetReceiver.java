/*
 * Follows a fingerprint setup through two broadcast stages, using what-0 and what-1 messages on
 * the activity's handler.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class FingerSetReceiver extends BroadcastReceiver {

    final FingerSetActivity activity;

    FingerSetReceiver(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A non-empty write-success extra ends the first stage: the what-0 message is dropped and
        // a what-1 message is queued 40000 ms (40 s) later.
        if (!TextUtils.isEmpty(intent.getStringExtra("extra_write_success"))) {
            activity.handler.removeMessages(0);
            activity.handler.sendEmptyMessageDelayed(1, 40000L);
        } else {
            activity.dismissLoading();
            // A missing error code reads as 0 and counts as success; any non-zero code is turned
            // into a message by ByteUtils.
            int errorCode = intent.getIntExtra("extra_set_codekey_status", 0);
            activity.handler.removeMessages(1);
            if (errorCode != 0) {
                activity.showSetFailed(ByteUtils.getErrorMessage(errorCode));
            } else {
                activity.showSuccess();
            }
            // Clearing isSetting lets the back button close the screen again.
            activity.isSetting = false;
        }
    }
}
