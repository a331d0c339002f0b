/*
 * Broadcast receiver that moves ICCardActivity's write flow forward by swapping its handler's
 * timeouts.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class ICCardWriteReceiver extends BroadcastReceiver {
    final ICCardActivity activity;

    ICCardWriteReceiver(ICCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A non-empty extra_write_success means the write went through: the what 0 timeout is
        // dropped and a 12-second what 1 timeout waits for the final status.
        if (!TextUtils.isEmpty(intent.getStringExtra("extra_write_success"))) {
            activity.handler.removeMessages(0);
            activity.handler.sendEmptyMessageDelayed(1, 12000);
        } else {
            // Any other broadcast is the final status; a missing extra_set_codekey_status reads as
            // 0 and counts as success, and isSetting is cleared either way.
            activity.dismissLoading();
            int errCode = intent.getIntExtra("extra_set_codekey_status", 0);
            activity.handler.removeMessages(1);
            if (errCode == 0) {
                activity.showSuccess();
            } else {
                activity.requestDeleteCard(ByteUtils.getErrorMessage(errCode));
            }
            activity.isSetting = false;
        }
    }
}
