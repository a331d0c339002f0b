/*
 * Sets the shared static BaseActivity.guardOpen flag to false on any message, whatever its
 * contents and whichever activity holds the handler.
 */
package braneto.com.sighome.sigguanjia;

import android.os.Handler;
import android.os.Message;

class FlagResetHandler extends Handler {
    final BaseActivity activity;

    FlagResetHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseActivity.guardOpen = false;
    }
}
