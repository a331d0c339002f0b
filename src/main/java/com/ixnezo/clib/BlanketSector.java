/*
 * Holds the state of one heated seat sector, including an optional temperature curve stored as
 * bytes; isNoSchedual reports when no scheduled work is pending.
 */
package com.ixnezo.clib;

/*************************************************************
*  [座暖]
*************************************************************/

public class BlanketSector {
	public static final int MAX_CURVE_DATA_NUM = 48;
	/**
	 * 48 slots at 30-minute intervals and 24 slots at 60-minute intervals both cover 1440 minutes,
	 * one full day.
	 */
	public static final short CURVE_TIME_LEN_30 = 48;
	public static final short CURVE_TIME_INTERVAL_30 = 30;

	public static final short CURVE_TIME_LEN_60 = 24;
	public static final short CURVE_TIME_INTERVAL_60 = 60;


	public int off_timer;  
	public boolean work_stat;  
	public int work_mode;
	public int set_temperature;
	public int current_temperature;
	public boolean curve_enable;
	public int curve_week;
	public int curve_time_interval;
	public int curve_next_work_time;
	public int curve_data_len;
	public byte[] curve_data; // 曲线数据
	
	/**
	 * Returns true when curve_next_work_time is zero or negative, or when work_stat is off and
	 * work_mode is not 4. For example, work_stat false, work_mode 4 and next time 10 give false.
	 */
	public boolean isNoSchedual(){
		if(curve_next_work_time<=0 || !(work_stat || work_mode==4)){
			return true;
		}
		return false;
	}
}
