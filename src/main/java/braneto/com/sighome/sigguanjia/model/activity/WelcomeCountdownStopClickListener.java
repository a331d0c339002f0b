/*
 * Sets autoJump, clears pending permission and countdown messages, and runs one countdown tick at
 * once. It leaves for LoginActivity only if that tick takes the count below zero.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class WelcomeCountdownStopClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    WelcomeCountdownStopClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.autoJump = true;
        activity.permissionHandler.removeMessages(0);
        activity.countdownHandler.removeMessages(0);
        activity.countdownHandler.sendEmptyMessage(0);
    }
}
