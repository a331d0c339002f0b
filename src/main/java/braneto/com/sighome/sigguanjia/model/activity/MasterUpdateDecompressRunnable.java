/*
 * Shows the unpacking text and starts the what 2 tick on timeoutHandler, which creeps the donut
 * progress toward 20 until removed.
 */
package braneto.com.sighome.sigguanjia.model.activity;

class MasterUpdateDecompressRunnable implements Runnable {
    final MasterUpdateActivity activity;

    MasterUpdateDecompressRunnable(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.tvState.setText("解压中...");
        activity.timeoutHandler.sendEmptyMessage(2);
    }
}
