/*
 * One timer entry; type holds one of the TYPE_ constants 1 to 5, and extInfo carries extra data
 * typed only as Object.
 */
package com.ixnezo.clib;

public class CommTimer
{
	public static final int TYPE_ON = 1;
	public static final int TYPE_OFF = 2;
	public static final int TYPE_PERIOD_ONOFF = 3;
	public static final int TYPE_PERIOD_CONSTANT_TEMP = 4;
	public static final int TYPE_PERIOD_TEMP_CURVE = 5;
	public byte id;
	public byte week;
	public byte hour;
	public byte min;
	public byte type;
	public short duration;
	public boolean enable;
	public Object extInfo;
}
