/*
 * State of an air cleaner: power, timer, humidity, speed, temperature, pm25, and ultra and anion
 * flags.
 */
package com.ixnezo.clib;

public class IaAirCleaner
{

	/**
	 * The SMALLBG scale runs 0 to 3 and the WIND scale runs 2 to 4, so one number means different
	 * levels: 2 is MID on the first and LOW on the second.
	 */
	public static final int AIRCLEANER_SMALLBG_DEFULT = 0;
	public static final int AIRCLEANER_SMALLBG_LOW = 1;
	public static final int AIRCLEANER_SMALLBG_MID = 2;
	public static final int AIRCLEANER_SMALLBG_HI = 3;
	public static final int AIRCLEANER_WIND_LOW = 2;
	public static final int AIRCLEANER_WIND_MID = 3;
	public static final int AIRCLEANER_WIND_HI = 4;
	public static final short WHEEL_ITEM_TYPE_FAN_HOUR = 0x06;
	public static final short WHEEL_ITEM_TYPE_FAN_MIN = 0x07;
	/**
	 * POWER_OFF is 2, not 0.
	 */
	public static final short POWER_ON = 0x01;
	public static final short POWER_OFF = 0x02;
	public boolean onoff;
	public int timer;
	public int rh;
	public int speed;
	public int temp;
	public int pm25;
	public boolean ultra;
	public boolean anion;
	public int power;
}
