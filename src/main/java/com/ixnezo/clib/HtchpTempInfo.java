/*
 * Heat pump readings for one cid: water, air, coil and tank temperatures, plus power, saving, heat
 * capacity and heat time values.
 */
package com.ixnezo.clib;

public class HtchpTempInfo
{
	public int cid;
	public int inwater_temp;
	public int env_temp;
	public int outwater_temp;
	public int returnwater_temp;
	public int coil_temp;
	public int air_temp;
	public int returnair_temp;
	public int tanktop_temp;
	public int tankbottom_temp;
	public int consumption_power;
	public int saving_power;
	public int heat_capacity;
	public int heat_time;

}
