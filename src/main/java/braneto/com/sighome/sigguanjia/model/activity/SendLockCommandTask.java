/*
 * Runnable that starts BluetoothService with command 25 for the activity's deviceId and
 * macAddress. It then restarts the 10-second configuration timeout: any pending message 1,
 * including the 30-second one armed by GatelockReceiver, is dropped and posted again.
 * BindLockHandler therefore reports a timeout unless something clears it first.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.Intent;

import braneto.com.sighome.sigguanjia.service.BluetoothService;

class SendLockCommandTask implements Runnable {

    final BindLockActivity activity;

    SendLockCommandTask(BindLockActivity activityArg) {
        activity = activityArg;
    }

    @Override
    public void run() {
        Intent intent = new Intent();

        intent.setClass(activity, BluetoothService.class);

        intent.putExtra("cmdid", 25);
        intent.putExtra("sn", activity.deviceId);
        intent.putExtra("mac", activity.macAddress);

        activity.startService(intent);

        activity.handler.removeMessages(1);
        activity.handler.sendEmptyMessageDelayed(1, 10000);
    }
}
