/*
 * Location status for one sn with speed, distance and flags for LAN and home mark; MAX_GPS_COUNT
 * is 10.
 */
package com.ixnezo.clib;

public class GpsLoactionData
{
	public static final int MAX_GPS_COUNT = 10;
	public String sn;
	public int count;
	public int status;
	public int speed;
	public int distance;
	public int is_in_lan;
	public int has_mark_home;

	
}
