/*
 * Handles timed messages for the IC card setup, chosen by msg.what.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.utils.ByteUtils;

class NfcSetIccardMessageHandler extends Handler {
    final NfcSetIccardActivity activity;

    NfcSetIccardMessageHandler(NfcSetIccardActivity mA) {
        activity = mA;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            // Message 0 hides loading, sends the cancel command and shows the error message for
            // code -1.
            case 0:
                activity.dismissLoading();
                activity.sendCancelCommand();
                activity.showDeleteFailure(ByteUtils
                        .getErrorMessage(-1));
                break;
            // The result receiver posts message 1 twelve seconds after a write-success notice. It
            // cancels and shows the message for code -2 but leaves the loading indicator as it is.
            case 1:
                activity.sendCancelCommand();
                activity.showDeleteFailure(ByteUtils
                        .getErrorMessage(-2));
                break;
            // Message 2 finishes the activity. Any other value is ignored.
            case 2:
                activity.finish();
                break;
        }
    }
}
