/*
 * Click handler that opens the end-time picker through showEndTimePicker(false), the same call
 * SetOpenTimeResetListener makes.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class SetOpenTimeClearListener implements View.OnClickListener {
    final SetOpenTimeActivity activity;

    SetOpenTimeClearListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEndTimePicker(false);
    }
}
