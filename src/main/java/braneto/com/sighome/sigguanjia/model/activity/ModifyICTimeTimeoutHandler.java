/*
 * Timeout path for an IC card time change. Any message hides loading, shows the timeout toast and
 * calls syncDeviceOverBle. The result receiver removes message 0 on a reply, which keeps this from
 * firing after an answer.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class ModifyICTimeTimeoutHandler extends Handler {
    final ModifyICTimeActivity activity;

    ModifyICTimeTimeoutHandler(ModifyICTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        activity.showToast(activity.getString(R.string.str_modify_iccard_outtime));
        activity.syncDeviceOverBle();
    }
}
