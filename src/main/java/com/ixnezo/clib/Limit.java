package com.ixnezo.clib;

/**
 * Capacity and length limits for names, users, scenes and timers.
 */
public class Limit {

public int max_area;			// 最大区域个数
public int max_equipment;		// 最大equipment个数
public int max_key_of_eq;		// 一个设备中最大key个数
public int max_belter_user;		// 最大体脂体缺用户个数
public int max_scene;			// 最大场景个数
public int max_008_timer;		// 最大定时器个数
public int max_record_timer;	// 最大录像个数
public int max_area_name_len;	// 空间名字长度
public int max_eq_name_len;		// 设备名字长度
public int max_key_name_len;	// 按键名字长度
public int max_scene_name_len;	// 场景名字长度
public int max_008_timer_name_len;		// 定时器名字长度
public int max_mod_name_len;			//一键控制模式名长度
public int max_record_timer_name_len;	// 录像计划名字长度
public int max_belter_user_name_len;	// 用户名字长度
public int max_user_name_len;	// 用户名字长度
public int max_user_passwd_len;	// 用户密码长度
public int max_bind_message_len;	// 绑定信息长度
public int max_bind_name_len;		// 绑定名字长度


public int max_phone_model_len;		//手机型号
public int max_wifi_ssid_len;
public int max_wifi_passwd_len;

public int max_scene_timer;			// 场景定时个数
public int max_scene_timer_name_len;	// 场景定时名字长度
public int min_belter_user_age;		// 体脂体缺最小年龄
public int max_belter_user_age;		// 体脂体缺最大年龄
public int min_belter_user_height;	// 体脂体缺最小身高
public int max_belter_user_height;	// 体脂体缺最大身高
public int min_belter_user_weight;	// 体脂体缺最小体重
public int max_belter_user_weight;	// 体脂体缺最大体重

public int max_alarm_msg_len;		//报警信息长度


public VideoParam[] video_param;	// 视频的参数


};
