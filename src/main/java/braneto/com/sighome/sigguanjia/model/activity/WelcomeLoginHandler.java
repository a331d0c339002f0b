/*
 * Any message opens LoginActivity and finishes the welcome screen. Pending error, countdown and
 * permission messages are removed first, so none of them fires after the screen is gone.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.LoginActivity;

class WelcomeLoginHandler extends Handler {

    final WelcomeActivity activity;

    WelcomeLoginHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.errorHandler.removeMessages(0);
        activity.countdownHandler.removeMessages(0);
        activity.permissionHandler.removeMessages(0);
        activity.startActivity(activity, LoginActivity.class);
        activity.finish();
    }
}
