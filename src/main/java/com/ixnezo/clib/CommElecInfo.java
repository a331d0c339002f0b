/*
 * Groups a device's current power readings and electricity statistics alongside a support flag.
 */
package com.ixnezo.clib;

public class CommElecInfo
{
	public boolean is_support_elec_info;
	public int current_power;
	public int current_mil_power;
	public ElecStatInfo elec_stat_info;
	public ElecDaysStatInfo elec_days_info;
	public ElectItemInfo last_on_elec;
	public ElectItemInfo period_elec;
	public ElectItemInfo total_elec;

}
