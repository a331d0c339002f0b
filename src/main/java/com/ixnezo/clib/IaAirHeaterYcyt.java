/*
 * State of a second air heater kind: gear, mode, set and current temperature, an on/off flag and
 * two time fields.
 */
package com.ixnezo.clib;

public class IaAirHeaterYcyt
{
	public static final int AIRHEATER_YCYT_MODE_COMFOT = 1;
	public static final int AIRHEATER_YCYT_MODE_FASTHOT = 2;
	public static final int AIRHEATER_YCYT_MODE_SLEEP = 3;
	public static final int AIRHEATER_YCYT_MODE_SAVE = 4;
	public static final int AIRHEATER_YCYT_MODE_TEMPER = 5;

	/**
	 * Gear 1 is CLOSE, so LOW through HI run 2 to 4; modes run 1 to 5, with TEMPER after SAVE.
	 */
	public static final int AIRHEATER_YCYT_GEAR_CLOSE = 1;
	public static final int AIRHEATER_YCYT_GEAR_LOW = 2;
	public static final int AIRHEATER_YCYT_GEAR_MID = 3;
	public static final int AIRHEATER_YCYT_GEAR_HI = 4;
	public int gear;
	public int mode;
	public int set_temp;
	public int cur_temp;
	public boolean onoff;
	public int time_on;

	public int time;
}
