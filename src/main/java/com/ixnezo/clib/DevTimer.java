/*
 * One on/off timer for given weekdays; compareTo orders timers by time of day.
 */
package com.ixnezo.clib;

public class DevTimer implements Comparable<DevTimer>
{
	public int id;
	public int week;
	public boolean onoff;
	public int hour;
	public int minute;
	public boolean enable;
	
	@Override
	public int compareTo(DevTimer other)
	{
		// Converts to minutes since midnight, so 7:30 gives 450 and 8:05 gives 485, and the 8:05
		// timer compares greater; week and id are ignored.
		int my = hour*60+minute;
		int o = other.hour*60+other.minute;
		return my >o?1:(my==o?0:-1);
	}
}
