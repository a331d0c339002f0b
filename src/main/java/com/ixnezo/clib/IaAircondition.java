/*
 * Plain state holder for an air conditioner: power switch, set and current temperature, mode,
 * power and timer.
 */
package com.ixnezo.clib;

public class IaAircondition {
	
public static final int AIRCONDITION_MODE_AUTO = 0;
public static final int AIRCONDITION_MODE_HOT = 1;
public static final int AIRCONDITION_MODE_CLOD = 2;
public static final int AIRCONDITION_MODE_DELDUM = 3;
public static final int AIRCONDITION_MODE_WIND = 4;

public boolean onoff;
public int temp;
public int cur_temp;
public int mode;
public int power;
public int timer;

};
