/*
 * Fault and guard codes, slave on/off state and a valve flag for one cid.
 */
package com.ixnezo.clib;

public class HtchpFaultStat
{
	public int cid;
	public int dev_fault;
	public int dev_guard;
	public int slave_onoff;
	public boolean valve_expansion;
}
