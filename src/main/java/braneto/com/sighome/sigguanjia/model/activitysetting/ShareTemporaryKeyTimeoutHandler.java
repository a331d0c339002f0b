/*
 * Handles a share timeout on the temporary key screen. Any message hides loading, sets sharing,
 * reports the timeout and then sends the stop command.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class ShareTemporaryKeyTimeoutHandler extends Handler {

    final ShareTemporaryKeyActivity activity;

    ShareTemporaryKeyTimeoutHandler(ShareTemporaryKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        activity.sharing = true;
        // Unless readd is "1", the timeout is reported through onDeleteResult; on a readd, only a
        // toast is shown.
        if (!activity.readd.equals("1")) {
            activity.onDeleteResult(activity.getString(R.string.str_show_codekey_outtime));
        } else {
            activity.showToast(activity.getString(R.string.str_show_codekey_outtime));
        }
        activity.sendStopCommand();
    }
}
