/*
 * Handles the lock's reply to a Bluetooth key reset. Only status 4 is acted on: the receiver
 * cancels the pending timeout, reports success or failure, then unregisters. Any other status is
 * ignored, and the receiver stays registered.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.R;

class MenuItemResetBlueKeyReceiver extends BroadcastReceiver {
    final MenuItemActivity activity;

    MenuItemResetBlueKeyReceiver(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int status = intent.getIntExtra("extra_gateban_status", -1);
        if (status == 4) {
            // Removing message 0 stops the timeout handler from also reporting after this reply.
            activity.handler.removeMessages(0);
            // The default of 1 makes a missing result count as a failure; only 0 counts as
            // success.
            int result = intent.getIntExtra("result", 1);
            if (result == 0) {
                activity.notifyResetBleKeyDone();
            } else {
                activity.onFailure(activity.getString(R.string.str_reset_bluekey_failed));
            }

            // The activity's bindStatusReceiver is unregistered and nulled, so a later reply
            // reaches no handler.
            activity.unregisterReceiver(activity.bindStatusReceiver);
            activity.bindStatusReceiver = null;
        }
    }
}
