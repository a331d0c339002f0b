/*
 * Ends the wait for a lock update. It removes pending message 0 from the activity's handler. If
 * the result still lists any device, it also stops the loading animation, shows the failure icon
 * and text, and clears the application's updating flag.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.R;

class NetLockUpdateResultHandler extends Handler {
    final NetLockUpdateActivity activity;

    NetLockUpdateResultHandler(NetLockUpdateActivity mA) {
        activity = mA;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.handler.removeMessages(0);
        // A non-empty device list is shown as failure. With an empty list, cancelling the pending
        // message is the only effect.
        if (activity.result.getDevices().size() != 0) {
            activity.binding.imageLoading.clearAnimation();
            activity.binding.imageLoading.setImageDrawable(activity.getResources().getDrawable(
                    R.mipmap.icon_parameter_failed));
            activity.binding.tvUpdateState.setText("升级失败");
            BaseApplication.getInstance().setUpdating(false);
        }
    }
}
