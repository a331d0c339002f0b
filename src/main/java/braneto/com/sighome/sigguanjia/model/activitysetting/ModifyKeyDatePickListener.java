/*
 * Writes a picked date into the modify key screen. pickingStart decides whether the start or end
 * fields receive it. Each side gets a formatted date, a formatted time and a weekday name.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import java.util.Date;

import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

class ModifyKeyDatePickListener implements DatePickListener {

    final ModifyKeyActivity activity;

    ModifyKeyDatePickListener(ModifyKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        // Both branches format the same Date three ways, so the date, time and weekday on one side
        // always describe a single instant.
        if (activity.pickingStart) {
            activity.binding.tvStarttime.setText(activity.dateFormat.format(date));
            activity.binding.tvTime1.setText(activity.timeFormat.format(date));
            activity.binding.tvBeginWeek.setText("  " + DateFormatUtils.weekdayName(date.getTime()));
        } else {
            activity.binding.tvEndtime.setText(activity.dateFormat.format(date));
            activity.binding.tvTime2.setText(activity.timeFormat.format(date));
            activity.binding.tvEndWeek.setText("  " + DateFormatUtils.weekdayName(date.getTime()));
        }
    }
}
