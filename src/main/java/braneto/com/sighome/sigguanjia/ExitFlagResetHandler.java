/*
 * Clears LoginActivity's static exitPending flag on any message; LoginActivity posts one two
 * seconds after the first Back press to end the window for a second press.
 */
package braneto.com.sighome.sigguanjia;

import android.os.Handler;
import android.os.Message;

class ExitFlagResetHandler extends Handler {
    final LoginActivity activity;

    ExitFlagResetHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        LoginActivity.exitPending = false;
    }
}
