/*
 * Acts as the firmware send timeout: on message 0, if retryCount is still 0, the send is cancelled
 * and the send-failed dialog is shown.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

class UpdateHardwareVersionTimerHandler extends Handler {

    final UpdateHardwareVersionActivity activity;

    UpdateHardwareVersionTimerHandler(UpdateHardwareVersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                // A retryCount of 0 means no nonzero send percentage has been recorded. Any
                // exception thrown while showing the dialog is dropped.
                if (activity.retryCount == 0) {
                    activity.cancelSending();
                    try {
                        activity.showSendFailedDialog();
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }


}
