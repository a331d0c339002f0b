/*
 * Moves from the welcome screen to LoginActivity when its message arrives, unless the update
 * prompt is showing.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.LoginActivity;

class WelcomeToLoginHandler extends Handler {

    final WelcomeActivity activity;

    WelcomeToLoginHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The update prompt answers the version check; its dismissal moves on (onVersionChecked).
        if (activity.updateChecker != null && activity.updateChecker.isDialogShowing()) {
            return;
        }
        // Pending jump and permission messages are removed before navigating, so neither of them
        // runs after finish.
        activity.jumpHandler.removeMessages(0);
        activity.permissionHandler.removeMessages(0);
        activity.startActivity(activity, LoginActivity.class);
        activity.finish();
    }
}
