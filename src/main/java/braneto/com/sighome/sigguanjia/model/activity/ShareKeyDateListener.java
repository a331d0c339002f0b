/*
 * Writes a picked date into the begin fields of ShareKeyActivity when isPickingBeginTime is true,
 * otherwise into its end fields. It sets the date text, the time text and a weekday name from
 * DateFormatUtils after two spaces, and leaves the other side's fields untouched.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Date;

import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

class ShareKeyDateListener implements DatePickListener {
    final ShareKeyActivity activity;

    ShareKeyDateListener(ShareKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        if (activity.isPickingBeginTime) {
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
