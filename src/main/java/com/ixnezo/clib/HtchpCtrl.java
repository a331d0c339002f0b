/*
 * A control request: mode, cid and a time split into year through second.
 */
package com.ixnezo.clib;

public class HtchpCtrl
{
	public int mode;
	public int cid;
	public int year;
	public int month;
	public int mday;
	public int hour;
	public int minute;
	public int second;
}
