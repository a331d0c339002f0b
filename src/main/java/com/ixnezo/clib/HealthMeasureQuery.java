/*
 * Query filter for health data: a time range, fm_id, a data type hdt set to one of the HDT_ codes
 * 1 to 6, and a count.
 */
package com.ixnezo.clib;

public class HealthMeasureQuery
{
	public int begin_time;
	public int end_time;
	public int fm_id;
	public int hdt;
	public int count;
	public static final int HDT_WEIGTH = 1;
	public static final int HDT_FAT = 2;
	public static final int HDT_BLOOD_PRESSURE = 3;
	public static final int HDT_PEDOMETER = 4;
	public static final int HDT_BLOOD_SUGAR = 5;
	public static final int HDT_BLOOD_OXYGN = 6;
	/**
	 * Starts every filter field at 0, and 0 matches none of the HDT_ codes.
	 */
	public HealthMeasureQuery()
	{
		begin_time = 0;
		end_time = 0;
		fm_id = 0;
		hdt = 0;
		count = 0;
	}
}
