package braneto.com.sighome.sigguanjia.model.router;

import braneto.com.sighome.sigguanjia.common.PeriodicTask;
import braneto.com.sighome.sigguanjia.update.ControlMode;

class ControlModeApplyTask extends PeriodicTask {

    final ControlModeActivity activity;

    ControlModeApplyTask(ControlModeActivity activity) {
        this.activity = activity;
    }

    /**
     * Each tick asks for a fresh app list, takes the list the last answer brought, applies it,
     * then redraws, so the view shows what was applied.
     */
    @Override
    public void onTick() {
        activity.lockController.requestCurApps();
        activity.curApps = ControlMode.curApps;
        activity.applyItems(activity.curApps);
        activity.refreshView();
    }
}
