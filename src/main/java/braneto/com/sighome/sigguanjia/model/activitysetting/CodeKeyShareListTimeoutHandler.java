/*
 * Handles a delete timeout on the code key list screen. Any message hides the loading view, shows
 * a timeout toast and then calls sendSyncCommand on the activity. CodeKeyShareListReceiver removes
 * message 0 when a reply arrives first.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

    class CodeKeyShareListTimeoutHandler extends Handler {

        final CodeKeyShareListActivity activity;

        CodeKeyShareListTimeoutHandler(CodeKeyShareListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            activity.dismissLoading();
            activity.showToast(activity.getString(R.string.str_delete_codekey_outtime));
            activity.sendSyncCommand();
        }
    }
