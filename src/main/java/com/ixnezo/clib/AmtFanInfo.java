package com.ixnezo.clib;

/*
 *
 * 用户自定义点偏移，相对于宏AMT_FAN_MODE_DEFINE_DEFULT
 * type: sFanMode->用户自定义模式, 0012
 * ud_mod_point_num = MAX_USER_DEFINE_MODE_POINT
 * cur_user_define_mode[MAX_USER_DEFINE_MODE_POINT]： 每个点占用一个字节:byte
 * 用户自定义风速中点的顺序：{a,b,c,d,e,f,g},自然风-》快速：点의顺序为：{a,b,c,d,c,b,a}
 *
 * 打开时间：点在一个时间段内， 时间：MAX_USER_DEFINE_MODE_TIME_INVERTAL/60 min
 * 0xaa: 表示a点时间端，　　0x55: 表示b点时间端
 * 0XFF: 表示一个时间段[0.75 - 1.25] 点   0x0F: 表示一个时间段[0.05 - 0.2] 点
 * 0xff: 表示所有时间
 * 其他：数值对应的点，打开时间：MAX_USER_DEFINE_MODE_TIME_INVERTAL/60*N (min)
 * 0:表示采用全局风速模式
 *[例子]
 *        (0x55+0x51+0x51+0x51+0xAA+0x55+0x51)
 *                  ||
 *                  ||
 *                  || 点 =    a    b    c    d    c    b    a
 * 表示a点打开2min，b点打开7min,c点打开17min,d点打开12min,再次c点打开17min，b点打开7min,a点打开2min;然后重启循环该模式
 *
 */

public class AmtFanInfo {
	/*风机报文定义*/
	public static final byte MAX_USER_DEFINE_MODE_POINT = 7;	 /* 用户自定义最大点数 */
	/**
	 * A time count N keeps a point on for 5*N/60 minutes, per the header comment.
	 */
	public static final byte MAX_USER_DEFINE_MODE_TIME_INVERTAL = 5;	/* 5min, 建议0.5小时 */

	public static final byte AMT_FAN_UD_NATURAL = 9;	/* 用户自定义自然风类型 */
	/**
	 * User-defined modes start from this mode number.
	 */
	public static final byte AMT_FAN_MODE_DEFINE_DEFULT = 12;	/* 用户自定义模式定义默认起点位置 */
	
	public static final byte AMT_FAN_STAND = 0;	/* 标准模式 */
	public static final byte AMT_FAN_NATURAL = 1;	/* 自然风模式 */
	public static final byte AMT_FAN_SLEEP = 2;	/* 睡眠模式 */
	public static final byte AMT_FAN_SMART = 3;	/* 智能模式 */
	
	public static final byte AMT_FAN_GEAR_MIN = 0;	/* 风速范围 */
	public static final byte AMT_FAN_GEAR_3 = 3;	/* 风速范围 */
	/**
	 * Fan gear runs from 0 to 32.
	 */
	public static final byte AMT_FAN_GEAR_MAX = 32;	/* 风速范围 */
	
	public int		cur_power;
	public boolean	onoff;
	public byte cur_mode;
	public boolean	screen_light;
	public boolean	is_shake;
	public boolean	is_anion_on; 
	public boolean	is_plasma_on;
	public byte cur_gear;
	public byte cur_temp;
	/**
	 * One byte per point, up to MAX_USER_DEFINE_MODE_POINT.
	 */
	public byte[] cur_user_define_mode;
	public boolean	is_timer_on_valid;  
	public boolean	is_timer_off_valid;
	public int	dev_on_remain_time;
	public int dev_off_remain_time;

}
