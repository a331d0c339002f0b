/*
 * Any message clears pending message 0 on the error and countdown handlers. This stops the
 * countdown until a tick is posted again.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

class WelcomeStopTimersHandler extends Handler {

    final WelcomeActivity activity;

    WelcomeStopTimersHandler(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.errorHandler.removeMessages(0);
        activity.countdownHandler.removeMessages(0);
    }
}
