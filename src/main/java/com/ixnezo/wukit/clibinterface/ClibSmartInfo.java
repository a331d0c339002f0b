/*
 * Groups the air conditioner's smart-off, smart-on and smart-sleep settings, each paired with its
 * own enable flag.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibSmartInfo
{
	public boolean is_smart_on_data_valid;
	public boolean smart_off_enable;
	public ClibAirconSmartOffParam smart_off_info;
	public boolean smart_on_enable;
	public ClibAirconSmartOnParam smart_on_info;
	public boolean smart_sleep_enable;
	public ClibAirconSmartSleepParam smart_sleep_info;
}
