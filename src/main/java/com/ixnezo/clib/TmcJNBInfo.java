/*
 * Holds one thermostat's state and temperature settings as public fields, with constants for the
 * temperature range and the work modes.
 */
package com.ixnezo.clib;

public class TmcJNBInfo
{
	/**
	 * Temperature range is 5 to 30 inclusive.
	 */
	public static final int JNB_TEMP_MIN =  5;
	public static final int JNB_TEMP_MAX =  30;
	
	/**
	 * Modes run 0 to 5; JT_MODE_MAX (6) is one past the last mode, for use as a bound.
	 */
	public static final int JT_MODE_OFF = 0;
	public static final int JT_MODE_DEFORST = 1;
	public static final int JT_MODE_HOLD_COMFORTABLE = 2;
	public static final int JT_MODE_HOLD_ECONOMY = 3;
	public static final int JT_MODE_AUTO = 4;
	public static final int JT_MODE_HOLIDAY = 5;
	public static final int JT_MODE_MAX = 6;
	
	public int work_status;
	public int temp_temperature;
	public int comfort_temperaute;
	public int economic_temperature;
	public int comfort_hold_time;
	public int economic_hold_time;
	public int vacation_temperature;
	public int vacation_days;
	public int vacation_remain_days;
	public int env_temperature;
	/**
	 * Null until assigned, with no size fixed here.
	 */
	public int scheduler[];
}
