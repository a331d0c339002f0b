/*
 * Holds peak, valley and flat time ranges, their prices and per-month int arrays for each kind;
 * MONTH_PER_YEAR is 12.
 */
package com.ixnezo.clib;

public class ElecStatInfo
{
	public final static int MONTH_PER_YEAR = 12;
	public PeakTime peak_time;
	public PeakTime valley_time;
	public PeakTime flat_time;
	public int peak_price;
	public int valley_price;
	public int flat_price;
	public int[] month_normal;
	public int[] month_valley;
	public int[] month_peak;

}
