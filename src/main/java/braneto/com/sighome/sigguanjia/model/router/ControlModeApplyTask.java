package braneto.com.sighome.sigguanjia.model.router;

import braneto.com.sighome.sigguanjia.common.PeriodicTask;
import braneto.com.sighome.sigguanjia.config.ControlMode;

class ControlModeApplyTask extends PeriodicTask {

    final ControlModeActivity activity;

    ControlModeApplyTask(ControlModeActivity activity) {
        this.activity = activity;
    }

    /**
     * Each tick resets the lock, restores the default app list, applies it, then redraws, so the
     * view shows what was applied.
     */
    @Override
    public void onTick() {
        activity.lockController.reset();
        activity.curApps = ControlMode.defaultApps;
        activity.applyItems(activity.curApps);
        activity.refreshView();
    }
}
