/*
 * Receives the set code key broadcast during a delete. It cancels the pending timeout, then either
 * continues with the cloud delete on success or shows a failure toast and hides loading. In both
 * cases it finally unregisters the activity's receiver.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;

class CodeKeyShareListReceiver extends BroadcastReceiver {

    final CodeKeyShareListActivity activity;

    CodeKeyShareListReceiver(CodeKeyShareListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("sigguanjia_gateban_set_codekey_action")) {
            // Removing message 0 stops CodeKeyShareListTimeoutHandler from reporting a timeout
            // after this reply has arrived.
            activity.timeoutHandler.removeMessages(0);
            boolean r = intent.getBooleanExtra("extra_set_codekey_status", false);
            if (r) {
                activity.deleteCloudCodeKey();
            } else {
                activity.showToast(activity.getString(R.string.str_delete_codekey_failed));
                activity.dismissLoading();
            }
            activity.unregisterReceiver(activity.receiver);
            // The reference is cleared after unregistering, so it no longer points at a receiver
            // that has been removed.
            activity.receiver = null;
        }

    }

}
