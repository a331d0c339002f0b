/*
 * Handles a picked start time: stores it on the fragment, shows it with the date-time format, and
 * labels its day as today, tomorrow or a weekday name.
 */
package braneto.com.sighome.sigguanjia.model.fragment;

import java.util.Date;

import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.common.DateFormatUtils;
import braneto.com.sighome.sigguanjia.timepick.DatePickListener;

class TimeSelectListener implements DatePickListener {

    final OnceKeyFragment fragment;
    TimeSelectListener(OnceKeyFragment f){
        this.fragment=f;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.beginTime=date;

        // Days are compared as strings in the date-only format; tomorrow is now plus 86,400,000
        // ms, so a pick at any hour of the next day matches tomorrowDateStr.
        String nowDateStr = fragment.dateFormat.format(new Date());
        String tomorrowDateStr = fragment.dateFormat.format(new Date(new Date().getTime()+24*60*60*1000));
        String beginDateStr = fragment.dateFormat.format(date);
        String endDateStr = fragment.dateFormat.format(date.getTime()+60*60*1000);
        fragment.binding.timeBegin.setText(fragment.dateTimeFormat.format(date));
        // Days other than today or tomorrow get the weekday name, prefixed with two spaces.
        if(beginDateStr.equals(nowDateStr))
            fragment.binding.weekBegin.setText(fragment.getString(R.string.str_today));
        else if(beginDateStr.equals(tomorrowDateStr))
            fragment.binding.weekBegin.setText(fragment.getString(R.string.str_tomorrow));
        else
            fragment.binding.weekBegin.setText("  "+ DateFormatUtils.weekdayName(date.getTime()));

    }

}
