/*
 * Runnable for the UI thread that shows the upgrading text and removes the pending what 2 tick,
 * ending the slow creep toward 20.
 */
package braneto.com.sighome.sigguanjia.model.activity;

class MasterUpdateProgressRunnable implements Runnable {
    final MasterUpdateStatusReceiver receiver;

    MasterUpdateProgressRunnable(MasterUpdateStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.activity.binding.tvState.setText("正在升级中...");
        receiver.activity.timeoutHandler.removeMessages(2);
    }
}
