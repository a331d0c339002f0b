/*
 * One alarm message record with its ids, time, type, device serial, name, text, duration and read
 * flag.
 */
package com.ixnezo.clib;

public class AlarmMsg {
	public int alarm_id;
	public int alarm_uuid;
	public int alarm_time;
	public int alarm_type;
	public long dev_sn;
	public int len_name;
	public String alarm_name;
	public int len_msg;
	public String alarm_msg;
	public int alarm_duration;
	public boolean is_read;
}
