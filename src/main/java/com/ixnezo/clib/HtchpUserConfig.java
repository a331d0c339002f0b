/*
 * User settings cid, work_mode, temp and onoff, with a copy constructor.
 */
package com.ixnezo.clib;

public class HtchpUserConfig
{
	public int cid;
	public int work_mode;
	public int temp;
	public boolean onoff;

	public HtchpUserConfig()
	{

	}

	/**
	 * Copies all four fields; a null argument throws NullPointerException.
	 */
	public HtchpUserConfig(HtchpUserConfig uconfig)
	{
		cid = uconfig.cid;
		onoff = uconfig.onoff;
		work_mode = uconfig.work_mode;
		temp = uconfig.temp;
	}
}
