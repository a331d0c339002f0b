/*
 * Runs the welcome screen's one-second skip countdown. It shows the seconds left and opens
 * LoginActivity once the count drops below zero.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import braneto.com.sighome.sigguanjia.LoginActivity;

class WelcomeCountdownHandler extends Handler {

    final WelcomeActivity activity;

    WelcomeCountdownHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Log.e("test", "定时执行");
        // The countdown waits while the update prompt is up.
        if (activity.updateChecker != null && activity.updateChecker.isDialogShowing()) {
            activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
            return;
        }
        // Starting from a countdownTime of 3, the text reads 2s, 1s and then 0s, and the fourth
        // tick moves on to the login screen.
        activity.countdownTime--;

        if (activity.countdownTime >= 0) {
            activity.skipText.setVisibility(View.VISIBLE);
            activity.skipText.setText(activity.countdownTime + "s跳过");

            // With resumePending set, the tick is not posted again, so the countdown pauses on its
            // current number.
            if (!activity.resumePending) {
                activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
            }

            Log.e("test", "计数");
        } else {
            // All other timers are cleared before leaving, so none of them fires after finish.
            activity.errorHandler.removeMessages(0);
            activity.countdownHandler.removeMessages(0);
            activity.permissionHandler.removeMessages(0);
            activity.startActivity(activity, LoginActivity.class);
            activity.finish();
        }
    }
}
