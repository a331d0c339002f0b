package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Date;

import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

/**
 * Writes the picked date, time and weekday into the start or end fields, chosen by
 * isStartSelected.
 */
class ShareInfoDateListener implements DatePickListener {
    final ShareInfoActivity activity;

    ShareInfoDateListener(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        if (activity.isStartSelected) {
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
