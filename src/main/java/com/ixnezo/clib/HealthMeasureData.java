/*
 * One health measurement as ints: time, body readings, a measure count, fm_id and the data type
 * hdt.
 */
package com.ixnezo.clib;

public class HealthMeasureData
{
	public int mtime;
	public int weight;
	public int blood_oxygen;
	public int blood_sugar;
	public int pressure_high;
	public int pressure_low;
	public int plus;
	public int fat;
	public int visual_fat;
	public int water;
	public int muscle;
	public int measure_cnt;
	public int fm_id;

	public int hdt;
}
