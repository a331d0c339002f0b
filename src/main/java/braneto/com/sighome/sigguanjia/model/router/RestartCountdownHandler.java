/*
 * Any message, whatever its what value, redraws the restart countdown label from the activity's
 * countdownSeconds, so the sender must update that counter before posting.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class RestartCountdownHandler extends Handler {

    final RestartRouterActivity activity;

    RestartCountdownHandler(RestartRouterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.binding.restartTime.setText(activity.getResources().getString(R.string.str_restart_time, activity.countdownSeconds + ""));
    }
}
