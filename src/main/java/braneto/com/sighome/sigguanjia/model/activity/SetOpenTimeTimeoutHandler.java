/*
 * Timeout for an open-time command: if no reply removes its message first, it hides loading, shows
 * the timeout text and calls sendCloseCommand.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class SetOpenTimeTimeoutHandler extends Handler {
    final SetOpenTimeActivity activity;

    SetOpenTimeTimeoutHandler(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        activity.showToast(activity.getString(R.string.str_opentime_out_time));
        activity.sendCloseCommand();
    }
}
