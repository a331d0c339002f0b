/*
 * State holder for a water heater with left and right fire, mode, gas, set and current
 * temperature, and several on/off flags.
 */
package com.ixnezo.clib;

public class IaWaterHeaterA9 {
	
	public final static int WATTER_A9_FIRE_NO = 0;
	public final static int WATTER_A9_FIRE_LEFT = 1;
	public final static int WATTER_A9_FIRE_RIGHT = 2;
	/**
	 * ALL equals LEFT | RIGHT (1 | 2 = 3), so the fire values also read as a two-bit mask, with 0
	 * meaning no fire.
	 */
	public final static int WATTER_A9_FIRE_ALL = 3;
	
	public final static int WATTER_A9_MODE_AUTO = 1;
	public final static int WATTER_A9_MODE_BATH = 2;
	public final static int WATTER_A9_MODE_DISHES = 3;
	public final static int WATTER_A9_MODE_VWGE = 4;
	public final static int WATTER_A9_MODE_CLOTHES = 5;
	
	public boolean fire_on;
	public boolean is_t1;
	public boolean is_t2;
	public boolean is_first;
	public boolean wind_on;
	public boolean water_on;
	public int fire_level;
	public int gas;
	public int mode;
	public boolean little_on;
	public boolean large_on;
	public int temp_set;
	public int temp_current;
	public int count;
	
};
