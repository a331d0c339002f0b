/*
 * Receives the result of a code-key set request for the device activity and reports success or
 * failure. Afterwards it unregisters itself and clears the activity's receiver field, so each
 * registration handles a single broadcast. The gateban action carries a boolean status; any other
 * action carries an integer code where 0 means success.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class SetCodeKeyReceiver extends BroadcastReceiver {
    final DeviceActivity activity;

    SetCodeKeyReceiver(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.dismissLoading();
        // If the boolean extra is missing, it defaults to false, so the request counts as failed
        // and the key is deleted.
        if (intent.getAction().equals("sigguanjia_gateban_set_codekey_action")) {
            // Removes the queued what-0 message from the activity's handler so it is not delivered
            // after this result.
            activity.handler.removeMessages(0);
            if (!intent.getBooleanExtra("extra_set_codekey_status", false)) {
                activity.showToast(activity.getString(R.string.str_show_codekey_failed));
                activity.deleteCodeKey();
            } else {
                activity.notifyCodeSuccess();
                activity.showShareSuccess();
            }
        } else {
            activity.dismissLoading();
            activity.handler.removeMessages(0);
            // A missing extra defaults to 0 and therefore counts as success. A nonzero code with
            // sharedFlag "1" shows nothing and keeps the key.
            int res = intent.getIntExtra("extra_set_codekey_status", 0);
            if (res != 0) {
                if (!activity.sharedFlag.equals("1")) {
                    activity.showToast(ByteUtils.getErrorMessage(res));
                    activity.deleteCodeKey();
                }
            } else {
                activity.notifyCodeSuccess();
                activity.showShareSuccess();
            }
        }
        // Nulling the field after unregistering lets other code see that no receiver is
        // registered.
        activity.unregisterReceiver(activity.receiver);
        activity.receiver = null;
    }
}
