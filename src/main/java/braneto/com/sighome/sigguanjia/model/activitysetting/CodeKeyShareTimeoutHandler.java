/*
 * Handles a share timeout. It hides loading, lets the user leave again, and reports failure unless
 * readd is "1". It then shows a timeout toast and calls requestMac.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

    class CodeKeyShareTimeoutHandler extends Handler {

        final CodeKeyShareActivity activity;

        CodeKeyShareTimeoutHandler(CodeKeyShareActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activity.dismissLoading();
            // With canLeave true, CodeKeyShareCloseListener finishes the screen instead of showing
            // the busy toast.
            activity.canLeave = true;
            if (!activity.readd.equals("1")) {
                activity.onShareFailed();
            }
            activity.showToast(activity.getString(R.string.str_show_codekey_outtime));
            activity.requestMac();
        }
    }
