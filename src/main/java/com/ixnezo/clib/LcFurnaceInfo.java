/*
 * Furnace status and settings, with event codes 1400 to 1499 for remote-control results and two
 * formatters that turn power and remaining minutes into display text.
 */
package com.ixnezo.clib;

public class LcFurnaceInfo {
	
	// 起始编号
	public static final short AHE_BEGIN 			= 1400;
	// 结束编号
	public static final short AHE_END				= 1499;
	// 远程控制成功
	public static final short AHE_CTRL_OK			= 1401;	
	// 远程控制失败
	public static final short AHE_CTRL_FAIL			= 1402;		
	// 远程调温控制成功
	public static final short AHE_CTRL_TEMP_OK		= 1403;
	// 远程调温控制失败
	public static final short AHE_CTRL_TEMP_FAIL	= 1404;	
	// 远程定时控制成功
	public static final short AHE_CTRL_TIMER_OK		= 1405;	
	// 远程定时控制失败
	public static final short AHE_CTRL_TIMER_FAIL	= 1406;	
	
	// defines for heat mode
	public static final short AH_HEAT_MODE_LOW			= 2;		
	public static final short AH_HEAT_MODE_HIGH			= 3;	
	
	public int handle;
	public boolean is_on;
	public boolean is_shake;
	public boolean is_heating;
	public boolean is_topple_protect;
	public boolean is_temp_high_protect;
	public boolean is_furnace_high_protect;
	public boolean is_furnace_error;
	public boolean is_eco;
	public int epower;
	public int set_hour;
	public int timer_type;
	public int remain_minute;
	public int set_temp;
	public int room_temp;
	public int thermode_1_temp;
	public int thermode_2_temp;
	public int heat_mode;
	
	/**
	 * Divides epower by 1000 and keeps the fraction only below 10: 2500 gives "2.5\nkwh", while
	 * 12345 gives "12\nkwh".
	 */
	public String getPowerStr(){
		float f1= (float) (epower / 1000.0);
		String str = "";
		if(f1<10.0){
			str = ""+f1;
		}else{
			str = ""+(int)f1;
		}
		return str+"\nkwh";
	}
	
	/**
	 * Under 60 minutes it prints the minutes followed by "MIN", and over 720 it shows "12H".
	 * Otherwise it shows hours with one truncated decimal: 90 gives 90*10/60 = 15, shown as
	 * "1.5H", and 100 gives 16, shown as "1.6H".
	 */
	public String getRemainTime(){
		String str = "";
		int ft_minute=0;
		if(remain_minute < 60){
			str = ""+remain_minute+'\n'+' '+"MIN";
		}else
		if(remain_minute > 720){
			str = "12H";
		}else
		if(remain_minute <0){
			str = "0"+'\n'+' '+"MIN"+' ';
		}else{
			ft_minute = remain_minute*10/60;//0.1时
			str = ""+(ft_minute/10.0f)+'H';
		}
		
		return str;
	}

};
