package braneto.com.sighome.sigguanjia.timepick;

/**
 * Which fields a TimePickerDialog offers; ALL is year, month, day, hour and minute.
 */
public enum TimePickerType {
    /**
     * The only constant; TimePickerDialog builds all five wheels for it.
     */
    ALL
}
