/*
 * Writes a picked date into the start or end half of the time-limit frame. The activity's
 * isBeginSelected flag chooses the half. Each half gets the formatted date, the formatted time and
 * a day label.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Date;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

class ModifyFingerTimeDateListener implements DatePickListener {
    final ModifyFingerTimeActivity activity;

    ModifyFingerTimeDateListener(ModifyFingerTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void onTimeSelect(Date date) {
        // Today and tomorrow are detected by comparing formatted strings. Any two instants that
        // dateFormat renders alike therefore count as the same day, whatever their times are.
        String date1 = activity.dateFormat.format(date);
        // When true, the start time is being edited; when false, the value goes to the end fields.
        if (activity.isBeginSelected) {
            activity.binding.frameTimelimit.tvStartTime.setText(activity.dateFormat.format(date));
            activity.binding.frameTimelimit.tvTime1.setText(activity.timeFormat.format(date));
            // The label is the today string, the tomorrow string, or two spaces plus the weekday
            // name. For example, a date picked three days ahead matches neither todayDate nor
            // tomorrowDate, so it gets the weekday form.
            if (date1.equals(activity.todayDate)) {
                activity.binding.frameTimelimit.tvBeginWeek.setText(activity.getString(R.string.str_today));
            } else if (date1
                    .equals(activity.tomorrowDate)) {
                activity.binding.frameTimelimit.tvBeginWeek.setText(activity.getString(R.string.str_tomorrow));
            } else {
                activity.binding.frameTimelimit.tvBeginWeek.setText("  " + DateFormatUtils
                        .weekdayName(date.getTime()));
            }
        } else {
            activity.binding.frameTimelimit.tvEndTime.setText(activity.dateFormat.format(date));
            activity.binding.frameTimelimit.tvTime2.setText(activity.timeFormat.format(date));
            // In this branch todayDate is the receiver of equals, so it must be set before an end
            // date is picked.
            if (activity.todayDate.equals(date1)) {
                activity.binding.frameTimelimit.tvEndWeek.setText(activity.getString(R.string.str_today));
            } else if (date1
                    .equals(activity.tomorrowDate)) {
                activity.binding.frameTimelimit.tvEndWeek.setText(activity.getString(R.string.str_tomorrow));
            } else {
                activity.binding.frameTimelimit.tvEndWeek.setText("  " + DateFormatUtils
                        .weekdayName(date.getTime()));
            }
        }
    }
}
