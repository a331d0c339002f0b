/*
 * Learning-session state for one key of an equipment: status, remaining time, last error and
 * adjust-code range settings.
 */
package com.ixnezo.clib;

public class KeyLearn {

public final static int CL_KLS_READY = 0;			// 可以开始学习
public final static int CL_KLS_LEARNING = 1;		// 正在学习

public int key_id;
public int eq_handle;
public int curr_stat;
public int remain_time;
public int last_error;
public int min_ajust_value;
public int max_ajust_value;
public boolean is_narrow_plus_width;
public boolean is_support_ajust_code;
	
	
};
