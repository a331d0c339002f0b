/*
 * Writes a time picked in TimeLimitFragment's dialog into either the start or the end labels,
 * chosen by the owner's pickingStart flag. Each side gets a date, a clock time and a label that
 * reads today or tomorrow when the date matches the owner's fixed texts, and the weekday name
 * otherwise.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import java.util.Date;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;


 class TimeLimitPickListener implements DatePickListener {
     final TimeLimitFragment owner;

     TimeLimitPickListener(TimeLimitFragment timeLimitFragment) {
        owner=timeLimitFragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        // Despite its name, tomorrowText holds the picked date in the owner's date format, and it
        // is compared with both of the owner's fixed texts.
        String tomorrowText=owner.dateFormat.format(date);
        if (owner.pickingStart) {
            owner.binding.tvStartTime.setText(owner.dateFormat.format(date));
            owner.binding.tvTime1.setText(owner.timeFormat.format(date));

            // The two leading spaces before a weekday name match the format TimeLimitFragment uses
            // when it first fills the labels.
            if (tomorrowText.equals(owner.todayText))
                owner.binding.tvBeginWeek.setText(owner.getString(R.string.str_today));
            else if (tomorrowText.equals(owner.tomorrowText))
                owner.binding.tvBeginWeek.setText(owner.getString(R.string.str_tomorrow));
            else
                owner. binding.tvBeginWeek.setText("  " + DateFormatUtils.weekdayName(date.getTime()));

        } else {
            // The end side sets its day label before its date and time labels; the order has no
            // effect on the result.
            if (tomorrowText.equals(owner.todayText)) {
                owner.binding.tvEndWeek.setText(owner.getString(R.string.str_today));
            } else if (tomorrowText.equals(owner.tomorrowText)) {
                owner.binding.tvEndWeek.setText(owner.getString(R.string.str_tomorrow));
            }else{
                owner.binding.tvEndWeek.setText("  "+DateFormatUtils.weekdayName(date.getTime()));
            }
            owner.binding.tvEndTime.setText(owner.dateFormat.format(date));
            owner.binding.tvTime2.setText(owner.timeFormat.format(date));
        }


    }

}
