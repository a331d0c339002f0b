/*
 * Handles the reply to an open-time command: it hides loading and cancels the timeout, then
 * submits on status 0 or shows the ByteUtils error text for any other status.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class SetOpenTimeResultReceiver extends BroadcastReceiver {
    final SetOpenTimeActivity activity;

    SetOpenTimeResultReceiver(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra("extra_set_opentime_status", -1);
        activity.dismissLoading();
        activity.handler.removeMessages(0);
        if (status == 0) {
            // The value of pending picks the argument: the submit button sets it false, which
            // gives true, and the push-mode confirm sets it true, which gives false.
            activity.submitOpenTime(!activity.pending);
        } else {
            activity.showToast(ByteUtils.getErrorMessage(status));
        }
    }
}
