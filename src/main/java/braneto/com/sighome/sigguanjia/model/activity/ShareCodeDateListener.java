/*
 * Writes a picked date into the start or end fields of ShareCodeActivity, as isStartSelected
 * chooses: the date text, the time text and the weekday name after two spaces. It then sets the
 * end time field tvTime2 by comparing the start and end date texts.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import java.util.Date;

import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

class ShareCodeDateListener implements DatePickListener {
    final ShareCodeActivity activity;

    ShareCodeDateListener(ShareCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date) {
        if (activity.isStartSelected) {
            activity.binding.tvStarttime.setText(activity.dateFormat.format(date));
            activity.binding.tvTime1.setText(activity.timeFormat.format(date));
            activity.binding.tvBeginWeek.setText("  " + DateFormatUtils.weekdayName(date.getTime()));
            // When the picked start date's text equals the shown end date, the end time becomes
            // 23:59, otherwise 00:00; start and end on the same day gives 23:59.
            if (activity.dateFormat.format(date).equals(activity.binding.tvEndtime.getText().toString()))
                activity.binding.tvTime2.setText("23:59");
            else
                activity.binding.tvTime2.setText("00:00");
        } else {
            activity.binding.tvEndtime.setText(activity.dateFormat.format(date));
            activity.binding.tvTime2.setText(activity.timeFormat.format(date));
            activity.binding.tvEndWeek.setText("  " + DateFormatUtils.weekdayName(date.getTime()));
            if (activity.dateFormat.format(date).equals(activity.binding.tvStarttime.getText().toString()))
                activity.binding.tvTime2.setText("23:59");
            else
                activity.binding.tvTime2.setText("00:00");
        }
    }
}
