/*
 * Drives BindLockActivity through the broadcast side of binding a lock, using the activity's
 * handler messages as timers: message 0 ends a wait with a device-not-found error and message 1
 * with a configuration timeout. A gateban status of 1 for the activity's own device re-arms
 * message 1 at 30 seconds. Status 4 carries the bind result, and the set-time action carries a
 * code-key status. On success the receiver either calls bindDevice with a room-based name or, when
 * isHasTime holds, hands over to scheduleTimeout. Each failure shows a dialog whose dismissal
 * finishes the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.AlertDialogBuilder;
import braneto.com.sighome.sigguanjia.http.model.entity.result.DevicesListResult;

class GatelockReceiver extends BroadcastReceiver {

    final BindLockActivity activity;

    GatelockReceiver(BindLockActivity activityArg) {
        super();

        activity = activityArg;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Every action other than the set-time one is read as a gateban status broadcast; a
        // missing status extra reads as -1 and matches no branch.
        if (!action.equals("sigguanjiagatelock_set_personol_settime_action")) {
            if (intent.getIntExtra("extra_gateban_status", -1) == 1) {
                String mac = intent.getStringExtra("mac");

                // Only a non-empty mac equal to deviceId ignoring case counts, e.g. "aa:bb"
                // matches "AA:BB"; broadcasts for other locks are ignored.
                if (!TextUtils.isEmpty(mac) && mac.equalsIgnoreCase(activity.deviceId)) {
                    // Once serviceStarted is set, this status no longer moves the timers. Before
                    // that, messages 0 and 1 are cleared and message 1 is re-armed, so the wait
                    // becomes a fresh 30-second configuration timeout instead of a not-found
                    // error.
                    if (!activity.serviceStarted) {
                        activity.handler.removeMessages(0);
                        activity.handler.removeMessages(1);
                        activity.handler.sendEmptyMessageDelayed(1, 30000);
                    }
                }
            }
            else if (intent.getIntExtra("extra_gateban_status", -1) == 4) {
                // 门锁绑定结果
                activity.handler.removeMessages(1);
                // Both timers are cleared before the result is read, so neither error dialog can
                // fire over the outcome shown here.
                activity.handler.removeMessages(0);

                // A missing result extra defaults to 1, which takes the failure branch; only 0
                // counts as success.
                int result = intent.getIntExtra("result", 1);

                // The mac is stored before branching, so bindDevice here and SendLockCommandTask,
                // which sends activity.macAddress, both use the mac reported in this broadcast.
                activity.macAddress = intent.getStringExtra("mac");

                if (result == 0) {
                    // 门锁绑定成功
                    boolean hasTime =
                            DevicesListResult.DevicesBean.isHasTime(activity.initResult.getProductid());

                    // When isHasTime holds for the product id in initResult, bindDevice is not
                    // called here; the work passes to scheduleTimeout instead.
                    if (hasTime) {
                        activity.scheduleTimeout();
                    }
                    else {
                        // The current loading indicator is replaced by one showing the bind-lock
                        // message before the bind request starts.
                        activity.dismissLoading();

                        activity.showLoading(activity.getString(R.string.str_bind_gatelock), true);

                        // The device name is a location prefix, then "_", then the apartment name.
                        // The prefix is the xqmc value while ApartmentActivity.running is set and
                        // the building name otherwise, e.g. building "A" with apartment "101"
                        // gives "A_101". The type string means Bluetooth door lock.
                        if (ApartmentActivity.running) {
                            activity.bindDevice(activity.macAddress,
                                    activity.room.getXqmc() + "_" + activity.room.getApartName(), "蓝牙门锁");
                        }
                        else {
                            activity.bindDevice(activity.macAddress,
                                    activity.room.getBuildName() + "_" + activity.room.getApartName(), "蓝牙门锁");
                        }
                    }
                }
                else {
                    activity.dismissLoading();

                    // Failed bind: the button listener does nothing itself, and the dismiss
                    // listener attached after show finishes BindLockActivity.
                    AlertDialogBuilder dialog = new AlertDialogBuilder(activity).builder()
                            .setTitle(activity.getString(R.string.str_title_hint))
                            .setMessage(activity.getString(R.string.str_bind_failed))
                            .setSingleButton(activity.getString(R.string.str_known),
                                    new BindFailedSecondClickListener(this));

                    dialog.show();

                    dialog.setOnDismissListener(new BindFailedSecondDismissListener(this));
                }
            }
        }
        else {
            // Set-time action: only message 1 is cleared here, so message 0 stays queued if it was
            // pending.
            activity.handler.removeMessages(1);

            // A missing status defaults to 1, which is a failure; both 0 and 255 are accepted as
            // success.
            int status = intent.getIntExtra("extra_set_codekey_status", 1);

            if (status == 0 || status == 255) {
                // 用户初始化门锁成功，绑定门锁接口
                activity.dismissLoading();

                activity.showLoading(activity.getString(R.string.str_bind_gatelock), true);

                // Same naming rule as the bind-result path, e.g. xqmc "X" with apartment "2" gives
                // "X_2" while ApartmentActivity.running is set.
                if (ApartmentActivity.running) {
                    activity.bindDevice(activity.macAddress,
                            activity.room.getXqmc() + "_" + activity.room.getApartName(), "蓝牙门锁");
                }
                else {
                    activity.bindDevice(activity.macAddress,
                            activity.room.getBuildName() + "_" + activity.room.getApartName(), "蓝牙门锁");
                }
            }
            else {
                activity.dismissLoading();

                // This failure dialog uses the First listeners; dismissing it finishes the
                // activity, as on the bind-result failure path.
                AlertDialogBuilder dialog = new AlertDialogBuilder(activity).builder()
                        .setTitle(activity.getString(R.string.str_title_hint))
                        .setMessage(activity.getString(R.string.str_bind_failed))
                        .setSingleButton(activity.getString(R.string.str_known),
                                new BindFailedFirstClickListener(this));

                dialog.show();

                dialog.setOnDismissListener(new BindFailedFirstDismissListener(this));
            }
        }
    }
}
