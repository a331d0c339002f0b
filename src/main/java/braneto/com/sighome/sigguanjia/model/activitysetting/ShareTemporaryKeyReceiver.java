/*
 * Handles the broadcast reply to a temporary key share. It hides loading and cancels the pending
 * timeout. On success it notifies and shows the share result; on failure it reports the error
 * through onDeleteResult or a toast.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.utils.ByteUtils;

    class ShareTemporaryKeyReceiver extends BroadcastReceiver {

        final ShareTemporaryKeyActivity activity;

        ShareTemporaryKeyReceiver(ShareTemporaryKeyActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            activity.dismissLoading();
            if (intent.getAction().equals("sigguanjia_gateban_set_codekey_action")) {
                // Removing message 0 keeps ShareTemporaryKeyTimeoutHandler from reporting a
                // timeout after this reply has arrived.
                activity.timeoutHandler.removeMessages(0);
                boolean r = intent.getBooleanExtra("extra_set_codekey_status", false);
                int status = intent.getIntExtra("extra_status", 0);
                // A missing flag reads as false and takes the failure path. The error text is
                // looked up from extra_status.
                if (!r) {
                    activity.onDeleteResult(ByteUtils.getErrorMessage(status));
                } else {
                    activity.notifyCodeSuccess();
                    activity.showShareSuccess();
                }
            } else {
                activity.dismissLoading();
                activity.timeoutHandler.removeMessages(0);
                // Any other action reads the same key as an int, where 0, or a missing extra,
                // means success.
                int status = intent.getIntExtra("extra_set_codekey_status", 0);
                if (status != 0) {
                    if (!activity.readd.equals("1")) {
                        activity.onDeleteResult(ByteUtils.getErrorMessage(status));
                    } else {
                        // When readd is "1", a toast replaces onDeleteResult. It falls back to a
                        // fixed message when the status has no error text.
                        if (!TextUtils.isEmpty(ByteUtils.getErrorMessage(status))) {
                            activity.showToast(ByteUtils.getErrorMessage(status));
                        } else {
                            activity.showToast(activity.getString(R.string.str_show_codekey_failed));
                        }
                    }
                } else {
                    activity.notifyCodeSuccess();
                    activity.showShareSuccess();
                }
            }
        }
    }
