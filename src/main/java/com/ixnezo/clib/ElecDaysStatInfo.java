/*
 * Per-day electricity values in elec_data, with a day count, a nearest-data time and a validity
 * flag.
 */
package com.ixnezo.clib;

public class ElecDaysStatInfo
{
	public boolean is_info_valid;
	public int days_count;
	public int nearest_data_time;
	public short[] elec_data;
}
