package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;

/**
 * Lock replies for CodeKeyShareActivity: the lock was found nearby (get_mac), or the code was
 * written (set_codekey, boolean status; bind_status 4, int "result" 0 = success).
 */
class CodeKeyShareReceiver extends BroadcastReceiver {
    final CodeKeyShareActivity activity;

    CodeKeyShareReceiver(CodeKeyShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("sigguanjia_gateban_get_mac_action")) {
            // The lock answered, so the "lock not nearby" hint is not needed.
            activity.statusHandler.removeMessages(0);
            return;
        }
        // A missing status reads as -1 and is ignored like the others. Only status 4 carries a
        // result.
        if (action.equals("sigguanjia_gateban_bind_status_action") && intent.getIntExtra("extra_gateban_status", -1) != 4) {
            return; // the service found (0) or reached (1) the lock: no result yet
        }
        boolean success;
        if (action.equals("sigguanjia_gateban_set_codekey_action")) {
            success = intent.getBooleanExtra("extra_set_codekey_status", false);
        } else {
            // A missing "result" defaults to 1 and counts as failure.
            success = intent.getIntExtra("result", 1) == 0;
        }
        // The timeout is cancelled before any outcome, so it cannot fire after a result.
        activity.timeoutHandler.removeMessages(0);
        activity.dismissLoading();
        activity.canLeave = true;
        // Demo mode only shows a toast. The success and failure callbacks are not called.
        if (activity.demoMode) {
            activity.showToast(activity.getString(success ? R.string.str_share_codekey_success : R.string.str_show_codekey_failed));
        } else if (success) {
            activity.notifyCodeSuccess();
            activity.onShareSuccess();
        } else if (!"1".equals(activity.readd)) {
            activity.onShareFailed();
        } else {
            activity.showToast(activity.getString(R.string.str_show_codekey_failed));
        }
    }
}
