/*
 * State of a switched plug: on/off flag, next on and off times, timer arrays and electricity info.
 */
package com.ixnezo.clib;

public class EPlug
{
	/**
	 * EBE_BEGIN and EBE_END bound the code range 1800 to 1899; the four set-work and set-timer
	 * results lie inside it at 1801 to 1804.
	 */
	public static final short EBE_BEGIN = 1800;
	public static final short EBE_END = 1899;
	public static final short EBE_SET_WORK_OK = 1801;
	public static final short EBE_SET_WORK_FAULT = 1802;
	public static final short EBE_SET_TIMER_OK = 1803;
	public static final short EBE_SET_TIMER_FAULT = 1804;
	public boolean on_off;
	public boolean on_effect;
	public boolean off_effect;
	public int timer_count;
	public int next_on_day;
	public int next_on_hour;
	public int next_on_min;
	public int next_off_day;
	public int next_off_hour;
	public int next_off_min;
	public EPlugTimer[] timers;
	public EplugPeriodTimer[] period_timers;
	public CommElecInfo elec_info;
	public boolean is_support_period_timer;
	
}
