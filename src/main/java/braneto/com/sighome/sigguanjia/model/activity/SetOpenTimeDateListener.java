/*
 * Takes the picked end date and stores it, with its timestamp, on the activity; it then either
 * shows an error toast or opens confirmCloseDialog.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Date;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

class SetOpenTimeDateListener implements DatePickListener {
    final SetOpenTimeActivity activity;

    SetOpenTimeDateListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        activity.selectedEndDate = date;
        // A null date is logged here, and lastTimestamp keeps its previous value.
        try {
            activity.lastTimestamp = activity.selectedEndDate.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A time equal to now also fails, so only a strictly future time goes on.
        if (activity.lastTimestamp <= System.currentTimeMillis()) {
            activity.showToast(activity.getString(R.string.str_opentime_time_err));
        } else {
            activity.confirmCloseDialog();
        }
    }
}
