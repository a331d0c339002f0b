/*
 * Runnable for the UI thread that sets the status label of the receiver's activity to the
 * Bluetooth-install text.
 */
package braneto.com.sighome.sigguanjia.model.activity;

class MasterUpdateBluetoothRunnable implements Runnable {
    final MasterUpdateStatusReceiver receiver;

    MasterUpdateBluetoothRunnable(MasterUpdateStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.activity.binding.tvState.setText("蓝牙版本安装中...");
    }
}
