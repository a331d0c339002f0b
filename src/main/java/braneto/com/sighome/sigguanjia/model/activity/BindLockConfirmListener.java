/*
 * Reads the activity's changeLock flag and the room's device id to decide which request goes out
 * when the user confirms binding.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.text.TextUtils;
import android.view.View;

/** 换锁且已有设备时先解绑原设备，否则发送绑定房间请求 */
class BindLockConfirmListener implements View.OnClickListener {
    final BindLockActivity activity;

    BindLockConfirmListener(BindLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null or empty device id counts as no device, so in change mode a room without a lock
        // goes straight to the bind request.
        if (activity.changeLock && ! TextUtils.isEmpty(activity.room.getDeviceId())) {
            activity.unBindDevice(activity.room.getDeviceId());
        } else {
            activity.sendBindRequest();
        }
    }
}
