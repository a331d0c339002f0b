/*
 * Click handler that reopens the end-time picker with showEndTimePicker(false) so a different end
 * time can be picked.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class SetOpenTimeResetListener implements View.OnClickListener {
    final SetOpenTimeActivity activity;

    SetOpenTimeResetListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEndTimePicker(false);
    }
}
