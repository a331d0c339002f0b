/*
 * Groups one heat pump's temperature readings, user and work config, fault and other info with a
 * tb_sn string and bind state.
 */
package com.ixnezo.clib;

public class HtcHp
{
	public static final String SHARKEY = "SHARE_KEY_PLACEHOLDER";
	public static final int BAR_CODE_LENGTH = 17;
	public HtchpTempInfo temp_info;
	public HtchpUserConfig u_config;
	public HtchpWorkConfig w_config;
	public HtchpFaultStat fault_stat;
	public HtchpOtherInfo other_info;
	public String tb_sn;
	public int bind_state;
}
