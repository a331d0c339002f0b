/*
 * Click handler that resets savedIndex to the adapter's current selection, undoing the choice that
 * SavingModeItemClickListener stored.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class SavingModeResetListener implements View.OnClickListener {
    final SavingModeActivity activity;

    SavingModeResetListener(SavingModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.savedIndex = activity.adapter.selectedPosition;
    }
}
