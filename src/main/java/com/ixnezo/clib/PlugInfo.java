/*
 * Smart plug state: on/off, next scheduled switch, timer list, and voltage, current, temperature
 * and energy readings.
 */
package com.ixnezo.clib;

public class PlugInfo
{
	public boolean is_on;
	public int next_minute;
	public boolean next_on;
	public boolean next_effect;
	public int num_timer;
	public PlugTimer[] timer;
	public int section_begin_time;
	public int voltage;				   //电压	
	public int current;               //电流  
	public int temperature;         //温度	
	public int electric_total;		//总电量
	public int electric_section;//区间电量
}
