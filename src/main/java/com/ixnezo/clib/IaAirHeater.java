/*
 * State of an air heater: on/off, mode, temperature, time, power and gear.
 */
package com.ixnezo.clib;

public class IaAirHeater
{

	/**
	 * Modes run 1 to 4 and gears 1 to 3; these numbers differ from IaAirHeaterYcyt, where sleep is
	 * 3 and low gear is 2.
	 */
	public static final int AIRHEATER_MODE_SLEEP = 1;
	public static final int AIRHEATER_MODE_SAVE = 2;
	public static final int AIRHEATER_MODE_COMFOT = 3;
	public static final int AIRHEATER_MODE_FASTHOT = 4;
	public static final int AIRHEATER_GEAR_LOW = 1;
	public static final int AIRHEATER_GEAR_MID = 2;
	public static final int AIRHEATER_GEAR_HI = 3;
	public boolean onoff;
	public int mode;
	public int temp;
	public int time;
	public int power;
	public int gear;

}
