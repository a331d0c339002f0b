/*
 * Handler for FingerSetActivity timeouts and closing: what 0 and what 1 cancel the pending command
 * and show a failure text from ByteUtils for codes -1 and -2, while what 2 closes the screen.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class FingerSetHandler extends Handler {
    final FingerSetActivity activity;

    FingerSetHandler(FingerSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // Of the two failure codes, only what 0 dismisses the loading view first.
                activity.dismissLoading();
                activity.sendCancelCommand();
                activity.showSetFailed(ByteUtils.getErrorMessage(-1));
                break;
            case 1:
                activity.sendCancelCommand();
                activity.showSetFailed(ByteUtils.getErrorMessage(-2));
                break;
            case 2:
                activity.finish();
                break;
            default:
                break;
        }
    }
}
