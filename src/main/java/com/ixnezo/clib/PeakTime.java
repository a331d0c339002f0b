package com.ixnezo.clib;

/**
 * A tariff period: begins begin_minute after midnight and lasts last_minute minutes.
 */
public class PeakTime
{
    /**
     * For example, 480 with last_minute 120 covers 08:00 to 10:00.
     */
    public int begin_minute;
    public int last_minute;
}
