/*
 * Countdown tick: each message lowers remainingSeconds by one, then calls startCountdown; the
 * decrement must come first so startCountdown sees the new value.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

class SetOpenTimeCountdownHandler extends Handler {
    final SetOpenTimeActivity activity;

    SetOpenTimeCountdownHandler(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.remainingSeconds--;
        activity.startCountdown();
    }
}
