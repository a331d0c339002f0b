/*
 * Runs when a code-key request times out. It hides the loading view, shows the timeout message and
 * syncs the device again.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class CodeKeyTimeoutHandler extends Handler {
    final DeviceActivity activity;

    CodeKeyTimeoutHandler(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        // The key is deleted only when sharedFlag is not "1". Both branches show the same message.
        if (!activity.sharedFlag.equals("1")) {
            activity.deleteCodeKey();
            activity.showToast(activity.getString(R.string.str_show_codekey_outtime));
        }else {
            activity.showToast(activity.getString(R.string.str_show_codekey_outtime));
        }
        activity.syncDevice();
    }
}
