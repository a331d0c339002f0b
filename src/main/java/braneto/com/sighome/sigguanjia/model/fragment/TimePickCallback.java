/*
 * Receives the date chosen in the time picker and writes its date, time and weekday into the begin
 * fields when the owner's isBeginPicking is set, or else into the end fields. submitKey later
 * parses these texts back.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import java.util.Date;

import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

class TimePickCallback implements DatePickListener{
    final TimeLimitFragment2 owner;
    TimePickCallback(TimeLimitFragment2 owner){
        this.owner=owner;
    }

    @Override
    public void onTimeSelect(Date date) {
        if (owner.isBeginPicking) {
            owner.binding.tvStartTime.setText(owner.dateFormat.format(date));
            owner.binding.tvTime1.setText(owner.timeFormat.format(date));
            // The weekday name, prefixed with two spaces, replaces the today or tomorrow label set
            // by initViews.
            owner.binding.tvBeginWeek.setText("  "+DateFormatUtils.weekdayName(date.getTime()));
        } else {
            owner.binding.tvEndTime.setText(owner.dateFormat.format(date));
            owner.binding.tvTime2.setText(owner.timeFormat.format(date));
            owner.binding.tvEndWeek.setText("  "+DateFormatUtils.weekdayName(date.getTime()));
        }
    }
}
