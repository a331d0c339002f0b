/*
 * Carries one snapshot of a slave's statistics as public fields: versions, electrical readings,
 * delay times, network info and client list. The class has no methods.
 */
package com.ixnezo.clib;

public class SlaveStatInfo
{
	public long sn;
	public String softVersion;
	public String upgradeVersion;
	public String hardVersion;
	public String stm_32_dbg_info;
	public int smt_soft_ver;
	public int smt_hard_ver;

	public int slaveHandle;

	public boolean is_stat_valid;

	public int no_load_ad;
	public int max_ad;
	/**
	 * Fixed at 24 entries when the object is built; assigning a different array replaces it and
	 * drops that size.
	 */
	public int[] sample = new int[24];
	public int avg_ad;
	public int dev_cur_ad;
	public int dev_vol_ad;
	public int dev_light_ad;
	public int dev_vol;
	public int dev_cur;
	public int dev_cur_b;
	public int dev_cur_k;
	public int dev_vol_b;
	public int dev_vol_k;
	public int today;
	public int yesterday;
	public int delay_power_on_time;
	public int delay_power_off_time;

	public int ir_lib_id;

	/**
	 * STATE_INFO_TYPE values run 1 to 3 and are not referenced by any member of this class.
	 */
	public final static int STATE_INFO_TYPE_WIRELESS =	1;
	public final static int STATE_INFO_TYPE_INTERFER =	2;
	public final static int STATE_INFO_TYPE_CLIENTS  =	3;
	
	public int devSvnVersion;
	public String dev_img_compile_data;
	public String dev_img_compile_time;
	public int connInterntTime;
	
	public int hot_delay_pn_time;
	public int hot_delay_pf_time;
	public int cold_delay_pn_time;
	public int cold_delay_pf_time;
	
	/**
	 * IP addresses here are held as ints, not strings.
	 */
	public int dev_server_ip;
	
	public int dev_cur_time;
	
	public int dev_to_server_stat;
	
	public String dev_domain;
	public int dispatch_ip;
	public int uptime;
	
	public String ssidString;
	public String wifiPasswdString;
	public NinterfaceInfo lanInfo;
	public NinterfaceInfo wanInfo;
	/**
	 * mem and cpu are shorts, so they hold values only up to 32767.
	 */
	public short mem;
	public short cpu;
	public int onlinetime;
	public int dev_cur_phone_num;
	
	/**
	 * Null until assigned; readers must check before looping.
	 */
	public LanClient[] clients;
}
