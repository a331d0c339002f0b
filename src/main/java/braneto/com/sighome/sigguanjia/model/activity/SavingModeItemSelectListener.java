/*
 * Click handler bound at construction to one PowerMode; a click applies that mode by passing its
 * openDelay to applySavingMode on the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

import braneto.com.sighome.sigguanjia.model.item.PowerMode;

class SavingModeItemSelectListener implements View.OnClickListener {
    final SavingModeActivity activity;
    final PowerMode mode;

    SavingModeItemSelectListener(SavingModeActivity activity, PowerMode mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.applySavingMode(mode.openDelay);
    }
}
