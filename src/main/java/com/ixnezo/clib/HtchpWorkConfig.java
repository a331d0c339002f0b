/*
 * Heat pump work settings: defrost thresholds and timing, return temperature difference, fan mode,
 * backlight delay and an eheat byte.
 */
package com.ixnezo.clib;

public class HtchpWorkConfig
{
	public int cid;
	public int facility_state;
	public int sysfunc;
	public int return_diff_temp;
	public int heat_defrost_circle;
	public int start_heat_defrost_temp;
	public int stop_heat_defrost_temp;
	public int stop_heat_defrost_time;
	public int backlight_delay_time;
	public int fan_mode;
	public boolean return_cold_switch;
	public byte eheat_value;

	public HtchpWorkConfig()
	{

	}

	/**
	 * Copies all twelve fields one by one; all of them are primitives, so the copy can be edited
	 * without changing the source. A new field must be added here too, or copies lose it. A null
	 * argument throws NullPointerException.
	 */
	public HtchpWorkConfig(HtchpWorkConfig w_config)
	{
		cid = w_config.cid;
		return_cold_switch = w_config.return_cold_switch;
		facility_state = w_config.facility_state;
		sysfunc = w_config.sysfunc;
		return_diff_temp = w_config.return_diff_temp;
		heat_defrost_circle = w_config.heat_defrost_circle;
		start_heat_defrost_temp = w_config.start_heat_defrost_temp;
		stop_heat_defrost_temp = w_config.stop_heat_defrost_temp;
		stop_heat_defrost_time = w_config.stop_heat_defrost_time;
		eheat_value = w_config.eheat_value;
		backlight_delay_time = w_config.backlight_delay_time;
		fan_mode = w_config.fan_mode;
	}
}
