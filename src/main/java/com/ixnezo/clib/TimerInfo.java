/*
 * Groups two timer arrays with a count and the next on and off times, split into day, hour and
 * minute fields; timer_count is not tied to either array's length here.
 */
package com.ixnezo.clib;

public class TimerInfo
{
	public int timer_count;
	public UdpTimer[] timers;
	public UdpPeriodTimer[] period_timers;
	public boolean on_effect;
	public boolean off_effect;
	public int next_on_day;
	public int next_on_hour;
	public int next_on_min;
	public int next_off_day;
	public int next_off_hour;
	public int next_off_min;
	public int on_minute;
	public int off_minute;
}
