/*
 * Handles the record-sync timeouts: message 0 is the first ten-second wait, and message 1 is the
 * longer wait after an in-progress status. Either one hides the loading indicator, shows a timeout
 * toast and calls sendRecordCommand.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class SynRecTimeoutHandler extends Handler {

    final SynRecActivity activity;

    SynRecTimeoutHandler(SynRecActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                activity.dismissLoading();
                activity.showToast(activity.getString(R.string.str_reset_bluekey_outtime));
                activity.sendRecordCommand();
                break;
            case 1:
                activity.dismissLoading();
                activity.showToast("同步超时，请重新尝试");
                activity.sendRecordCommand();
                break;
        }
    }
}
