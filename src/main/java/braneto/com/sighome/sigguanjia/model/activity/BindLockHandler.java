/*
 * Turns delayed messages into bind errors for BindLockActivity. Every message first stops the
 * Bluetooth service and dismisses the loading indicator. After that, what 0 shows a
 * device-not-found error and what 1 shows a lock-configuration timeout.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.os.Handler;
import android.os.Message;

import braneto.com.sighome.sigguanjia.R;

class BindLockHandler extends Handler {

    final BindLockActivity activity;

    BindLockHandler(BindLockActivity activityArg) {
        super();

        activity = activityArg;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.stopBluetoothService();

        activity.dismissLoading();

        // Values other than 0 and 1 get only the stop and dismiss steps above.
        switch (msg.what) {
            case 0:
                // 未发现门锁
                activity.showErrorDialog(activity.getString(R.string.str_no_found_device));
                break;

            case 1:
                // 锁配置初始化超时
                activity.showErrorDialog("门锁配置超时，请重试");
                break;
        }
    }
}
