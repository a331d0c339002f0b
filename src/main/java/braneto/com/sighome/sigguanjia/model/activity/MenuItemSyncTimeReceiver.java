/*
 * Handles the lock's reply to a time sync. For the set-time action it cancels the timeout, hides
 * loading and shows a result chosen by the status code. Broadcasts with any other action are
 * ignored.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.common.DialogManager;

class MenuItemSyncTimeReceiver extends BroadcastReceiver {
    final MenuItemActivity activity;

    MenuItemSyncTimeReceiver(MenuItemActivity mA) {
        activity = mA;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction()
                .equals("sigguanjiagatelock_set_personol_settime_action")) {
            Log.e("test", "收到同步时间成功");
            // A missing status defaults to 0 and is treated as success.
            int status = intent.getIntExtra("extra_set_codekey_status", 0);
            activity.handler.removeMessages(0);
            activity.dismissLoading();
            // Status 0 shows a success dialog. 0x4b opens the shared unbind dialog. 255 shows a
            // fixed not-supported toast. Any other value shows the time-check-failed toast.
            if (status == 0) {
                DialogManager.getInstance().showSuccessDialog(activity, activity.getString(R.string.str_check_time_success));
            } else if (status == 0x4b) {
                ActivityStackManager.getInstance().showUnbindDialog();
            } else if (status == 255) {
                activity.showToast("暂不支持此功能");
            } else {
                activity.showToast(activity.getString(R.string.str_check_time_failed));
            }
        }
    }
}
