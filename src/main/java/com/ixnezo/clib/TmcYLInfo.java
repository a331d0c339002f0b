/*
 * Holds a thermostat's state with constants for its temperature limits, fan gears, modes and
 * function modes, plus an array of per-scene gear and temperature settings.
 */
package com.ixnezo.clib;

public class TmcYLInfo
{
	public int temp;
	public int gear;
 	/**
 	 * Temperatures span 10 to 30; YL_TEMP_DEFAULT (23) lies between YL_TEMP_LOW (17) and
 	 * YL_TEMP_MID (24).
 	 */
 	public static final int YL_TEMP_MAX = 30;
	public static final int YL_TEMP_MIN = 10;
	public static final int YL_TEMP_LOW = 17;
	public static final int YL_TEMP_MID = 24;
	public static final int YL_TEMP_DEFAULT = 23;
	
	/**
	 * Each group of constants ends with a _MAX that is one past its last valid value: gears 0 to
	 * 3, modes 0 to 2, function modes 0 to 5.
	 */
	public static final int YL_TS_GEAR_AUTO = 0;
	public static final int YL_TS_GEAR_LOW = 1;
	public static final int YL_TS_GEAR_MIDDLE = 2;
	public static final int YL_TS_GEAR_HIGH = 3;
	public static final int YL_TS_GEAR_MAX = 4;
	
	public static final int YL_TS_MODE_FAN =  0;
	public static final int YL_TS_MODE_COOL =  1;
	public static final int YL_TS_MODE_HEAT =   2;
	public static final int YL_TS_MODE_MAX = 3;
	
	
	public static final int YL_TS_FUNC_MODE_HAND = 0;
	public static final int YL_TS_FUNC_MODE_PROG = 1;
	public static final int YL_TS_FUNC_MODE_COMF = 2;
	public static final int YL_TS_FUNC_MODE_SAVE = 3;
	public static final int YL_TS_FUNC_MODE_LEAVE = 4;
	public static final int YL_TS_FUNC_MODE_SMART = 5;
	public static final int YL_TS_FUNC_MODE_MAX = 6;
	
	public int work_mode;
	public boolean onoff;
	public int room_temp;
	public int cur_scene;
	/**
	 * Null until assigned; its length is not fixed here.
	 */
	public TmcSetScene[] scene;
}
