/*
 * Forwards every message it receives to the application's onDelayedMessage, ignoring the message's
 * contents; the sender chooses the delay.
 */
package braneto.com.sighome.sigguanjia;

import android.os.Handler;
import android.os.Message;

class DelayedHandler extends Handler {
    final BaseApplication application;

    DelayedHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        application.onDelayedMessage();
    }
}
