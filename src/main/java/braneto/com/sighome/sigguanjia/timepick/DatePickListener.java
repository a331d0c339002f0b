package braneto.com.sighome.sigguanjia.timepick;

import java.util.Date;

/**
 * Told the date and time confirmed in a TimePickerDialog.
 */
public interface DatePickListener {

    /**
     * Called after the dialog has been dismissed. Seconds and milliseconds of the date are always
     * zero.
     */
    void onTimeSelect(Date date);
}
