/*
 * Timeout path for the Bluetooth key reset. Any message hides the loading indicator, shows the
 * timeout toast and notifies the Bluetooth service. A reply removes message 0 first, which keeps
 * this from firing after an answer.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class MenuItemResetBlueKeyTimeoutHandler extends Handler {
    final MenuItemActivity activity;

    MenuItemResetBlueKeyTimeoutHandler(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.dismissLoading();
        activity.showToast(activity.getString(R.string.str_reset_bluekey_outtime));
        activity.notifyBluetoothService();
    }
}
