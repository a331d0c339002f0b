/*
 * Counts bytes as longs but packets as ints, so the packet counts wrap past Integer.MAX_VALUE long
 * before the byte counts would.
 */
package com.ixnezo.clib;

public class TrafficStat
{
	public long tx_bytes;
	public long rx_bytes;
	public int tx_pkts;
	public int rx_pkts;
}
