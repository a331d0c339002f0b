/*
 * Timeout for a saving-mode command: when its message arrives, it passes the timeout text to
 * onFailure, hides loading and stops the Bluetooth saving service.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class SavingModeTimeoutHandler extends Handler {
    final SavingModeActivity activity;

    SavingModeTimeoutHandler(SavingModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.onFailure(activity.getString(R.string.str_saving_timeout));
        activity.dismissLoading();
        activity.stopBleSavingService();
    }
}
