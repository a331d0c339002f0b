/*
 * Timeout path for a fingerprint time change. Any message hides loading, shows the timeout toast
 * and calls syncDeviceOverBle. The result receiver removes message 0 on a reply, so this normally
 * runs only when no answer came.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class ModifyFingerTimeTimeoutHandler extends Handler {
    final ModifyFingerTimeActivity activity;

    ModifyFingerTimeTimeoutHandler(ModifyFingerTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        activity.showToast(activity.getString(R.string.str_modify_finger_outtime));
        activity.syncDeviceOverBle();
    }
}
