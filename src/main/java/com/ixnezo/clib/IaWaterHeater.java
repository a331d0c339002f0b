/*
 * Water heater state with set and current temperature; the capacity constants are 1 for half and 2
 * for full.
 */
package com.ixnezo.clib;

public class IaWaterHeater {
	public boolean work;
	public int timer;
	public int capactity;
	public int power;
	public int temp_set;
	public int temp_current;
	
	public final static int WATERHEATER_CAP_HALF = 1;
	public final static int WATERHEATER_CAP_ALL = 2;
};
