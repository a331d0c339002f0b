/*
 * Builds its view in code: a row of five NumberPicker wheels (year 1970 to 2099, month, day, hour,
 * minute) above an OK button. Changing the year or the month reruns updateDayRange, so the day
 * wheel's maximum follows the length of the chosen month. The constructor places the wheels on the
 * current moment through setTime. Confirm closes the dialog and then hands the wheels' value, read
 * by getTime, to the listener.
 */
package braneto.com.sighome.sigguanjia.timepick;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Dialog with wheels for year, month, day, hour and minute; its confirm button passes the chosen
 * date to the DatePickListener and closes the dialog.
 */
public class TimePickerDialog extends Dialog {

    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2099;

    private final NumberPicker year;
    private final NumberPicker month;
    private final NumberPicker day;
    private final NumberPicker hour;
    private final NumberPicker minute;
    private DatePickListener listener;

    public TimePickerDialog(Context context, TimePickerType type) {
        super(context);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        year = addWheel(wheels, MIN_YEAR, MAX_YEAR);
        month = addWheel(wheels, 1, 12);
        day = addWheel(wheels, 1, 31);
        hour = addWheel(wheels, 0, 23);
        minute = addWheel(wheels, 0, 59);
        // Shared by the year and month wheels: in 2023, moving the month from 1 to 2 lowers the
        // day maximum to 28, and NumberPicker then pulls a selected 31 down to 28; in 2024 the
        // maximum is 29.
        NumberPicker.OnValueChangeListener monthChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        year.setOnValueChangedListener(monthChange);
        month.setOnValueChangedListener(monthChange);

        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is already closed when the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onTimeSelect(getTime());
                }
            }
        });

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels);
        content.addView(confirm);
        setContentView(content);
        setTime(new Date());
    }

    private NumberPicker addWheel(LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change by scrolling rather than through the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // A width of 0 with weight 1 gives each of the five wheels an equal share of the row.
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // Only the first day of the chosen month is set, which avoids rollover: a current day of
        // 31 could otherwise push a 30-day month into the next one.
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public void setCyclic(boolean cyclic) {
        // With wrapping on, scrolling past 59 minutes comes back to 0, and likewise on every other
        // wheel.
        year.setWrapSelectorWheel(cyclic);
        month.setWrapSelectorWheel(cyclic);
        day.setWrapSelectorWheel(cyclic);
        hour.setWrapSelectorWheel(cyclic);
        minute.setWrapSelectorWheel(cyclic);
    }

    /** Puts the wheels on the given date and time. */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        year.setValue(calendar.get(Calendar.YEAR));
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        // The day range has to be right before the day is set, or a leftover maximum of 28 would
        // pull a target day of 31 down.
        updateDayRange();
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minute.setValue(calendar.get(Calendar.MINUTE));
    }

    private Date getTime() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first leaves seconds and milliseconds at zero, so the result is the exact
        // minute in the default time zone.
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
        return calendar.getTime();
    }

    /**
     * With no listener set, confirm only closes the dialog.
     */
    public void setOnTimeSelectListener(DatePickListener listener) {
        this.listener = listener;
    }
}
