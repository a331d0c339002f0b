/*
 * Writes a picked date into the start or end fields of ShareInfoActivity, as isStartSelected
 * chooses. The date and time use the activity's dateFormat and timeFormat, and the weekday name
 * comes from DateFormatUtils after two spaces. Unlike ShareCodeDateListener, it leaves the other
 * side's fields untouched.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Date;

import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

class ShareInfoDateListener implements DatePickListener {
    final ShareInfoActivity activity;

    ShareInfoDateListener(ShareInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        if (activity.isStartSelected) {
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
