/*
 * List click handler: clicking the position that is already selected does nothing. Any other row
 * opens the mode dialog and records that row's index and openDelay on the activity.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;
import android.widget.AdapterView;

class SavingModeItemClickListener implements AdapterView.OnItemClickListener {
    final SavingModeActivity activity;

    SavingModeItemClickListener(SavingModeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (i != activity.adapter.selectedPosition) {
            activity.showModeDialog(activity.modes.get(i));
            activity.savedIndex = i;
            activity.timeInterval = activity.modes.get(i).openDelay;
        }
    }
}
