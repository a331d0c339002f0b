/*
 * Timer summary: the count, on/off durations and next on/off day, hour and minute, effect flags,
 * period-timer support and the timer list.
 */
package com.ixnezo.wukit.clibinterface;

import java.util.ArrayList;

public class ClibTimerInfo
{
	/**
	 * Equals 65535. A short holding these bits reads back as -1, so any comparison against a short
	 * field needs & 0xffff first.
	 */
	public static final int DURATION_DISABLE=0xffff;

	public byte timer_count;
	public short on_minute;
	public short off_minute;
	public byte next_on_day; /* 0 是天, 1是地 */
	public byte next_on_hour;
	public byte next_on_min;
	public byte next_off_day;
	public byte next_off_hour;
	public byte next_off_min;
	public boolean on_effect;
	public boolean off_effect;
	public boolean is_support_period_timer;
	public boolean is_support_ext_period_timer;
	public ArrayList<ClibBaseTimer> timers;

}
