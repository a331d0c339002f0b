/*
 * Gives the next start and finish times as day, hour and minute bytes, plus counts and arrays of
 * ids and CommTimer entries.
 */
package com.ixnezo.clib;

public class CommTimerInfo
{
	public byte next_start_day;
	public byte next_start_hour;
	public byte next_start_min;
	public byte next_finish_day;
	public byte next_finish_hour;
	public byte next_finish_min;
	public byte timer_next_count;
	public byte max_type_count;
	public byte max_timer_count;
	public byte[] id;
	public CommTimer[] timer;
}
