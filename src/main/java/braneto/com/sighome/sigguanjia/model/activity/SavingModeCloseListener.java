/*
 * Close handler that finishes SavingModeActivity and drops any pending timeout message, so
 * SavingModeTimeoutHandler does not fire after the screen is gone.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class SavingModeCloseListener implements View.OnClickListener {
    final SavingModeActivity activity;

    SavingModeCloseListener(SavingModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
        activity.handler.removeMessages(0);
    }
}
