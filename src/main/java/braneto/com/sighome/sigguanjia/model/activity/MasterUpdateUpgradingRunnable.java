/*
 * Runnable for the UI thread that sets tvState to the upgrading text and does nothing else.
 */
package braneto.com.sighome.sigguanjia.model.activity;

class MasterUpdateUpgradingRunnable implements Runnable {
    final MasterUpdateActivity activity;

    MasterUpdateUpgradingRunnable(MasterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.tvState.setText("正在升级中...");
    }
}
