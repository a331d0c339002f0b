/*
 * Device statistics record: current and voltage readings, each with b, k and ad values, AD
 * averages and limits, delay times, firmware versions, domain, IR library id, phone count, light
 * sample and delayed power on/off times.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibUdpDevStat
{
	public String stm_32_dbg_info;
	public int  dev_cur;
	public int  dev_cur_b;
	public int  dev_cur_k;
	public int  dev_cur_ad;
	public int  dev_vol;
	public int  dev_vol_b;
	public int  dev_vol_k;
	public int  dev_vol_ad;
	public int  avg_ad;
	public int  max_ad;
	public int  no_load_ad;
	public int  hot_delay_pf_time;
	public int  cold_delay_pf_time;
	public int  hot_delay_pn_time;
	public int  cold_delay_pn_time;
	public int  pt_stat_flag;
	public int  smt_soft_ver;
	public int  smt_hard_ver;
	public boolean is_stat_valid;
	public int devSvnVersion;
	public int adjust_pressed;
	/**
	 * The domain arrives as raw bytes rather than a String.
	 */
	public byte[] dev_domain;
	public short ir_lib_id;
	public int  dev_cur_phone_num;
	public int   dev_light_ad;
	public  ClibLightSample light_study;
	
	public int  delay_power_off_time;
	public int  delay_power_on_time;
}
