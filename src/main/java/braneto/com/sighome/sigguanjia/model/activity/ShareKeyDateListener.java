package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Date;

import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

/**
 * Writes the picked date into the start or end fields, chosen by isPickingBeginTime.
 */
class ShareKeyDateListener implements DatePickListener {
    final ShareKeyActivity activity;

    ShareKeyDateListener(ShareKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        if (activity.isPickingBeginTime) {
            activity.binding.tvStartDate.setText(activity.dateFormat.format(date));
            activity.binding.tvStartTime.setText(activity.timeFormat.format(date));
            // The two leading spaces set the weekday apart from the time text.
            activity.binding.tvStartWeek.setText("  " + DateFormatUtils.weekdayName(date.getTime()));
        } else {
            activity.binding.tvEndDate.setText(activity.dateFormat.format(date));
            activity.binding.tvEndTime.setText(activity.timeFormat.format(date));
            activity.binding.tvEndWeek.setText("  " + DateFormatUtils.weekdayName(date.getTime()));
        }
    }
}
