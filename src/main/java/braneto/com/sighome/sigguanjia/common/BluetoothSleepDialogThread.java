/*
 * Builds and shows the Bluetooth sleep reminder on the current activity; although it is a Thread,
 * ActivityStackManager runs it through runOnUiThread, so run executes on the UI thread.
 */
package braneto.com.sighome.sigguanjia.common;

import braneto.com.sighome.sigguanjia.R;

class BluetoothSleepDialogThread extends Thread {
    final ActivityStackManager manager;

    BluetoothSleepDialogThread(ActivityStackManager manager) {
        this.manager = manager;
    }

    @Override
    public void run () {
        super.run();
        new AlertDialogBuilder(manager.currentActivity()).builder().setTitle(manager.currentActivity().getString(R.string.str_kindly_reminder)).setMessage("检测到蓝牙进入休眠模式了，请重启蓝牙后再试").setPositiveButton("重启", new BluetoothToggleListener(this)).setNegativeButton("取消", new CancelClickListener(this)).show();
    }
}
