/*
 * An Obj subtype for one attached piece of equipment, holding its keys, group and area, alarm info
 * and rf repeater state. The CL_RT_ constants are type codes, grouped by the comments into
 * detector, custom ir, slave, custom rf and smartlink sections.
 */
package com.ixnezo.clib;

public class Equipment extends Obj
{

	/**
	 * CL_RT_DIY (0xFE) and CL_RT_OTHER (0xFF) sit at the top of the byte range, apart from the
	 * grouped codes.
	 */
	public static final int CL_RT_DIY = 0xFE;
	public static final int CL_RT_SMOKE_DETECTOR = 0x01;
	public static final int CL_RT_GAS_LEAK_DETECTOR = 0x02;
	public static final int CL_RT_INFRARED_DETECTOR = 0x03;
	public static final int CL_RT_DOOR_SENSOR = 0x04;
	public static final int CL_RT_WINDOW_SENSOR = 0x05;
	public static final int CL_RT_INTELLIGENT_LOCK = 0x06;
	public static final int CL_RT_EMERGENCY_BUTTON = 0x07;

	public static final int CL_RT_PLUG = 0x65;
	// customed ir alike section
	public static final int CL_RT_LAMP = 0x66;
	public static final int CL_RT_RF_CUSTOM = 0x67;
	// customed ir section
	public static final int CL_RT_W_TV = 0x32;
	public static final int CL_RT_W_TVBOX = 0x33;
	public static final int CL_RT_W_AIRCONDITION = 0x34;
	public static final int CL_RT_W_OTHER = 0x35;
	public static final int CL_RT_RF_CUSTOM_TV = 0x68;
	public static final int CL_RT_RF_CUSTOM_TVBOX = 0x69;
	public static final int CL_RT_RF_CUSTOM_AIRCONDITION = 0x6a;
	public static final int CL_RT_RF_CUSTOM_INFR_CUSTOM = 0x6b;
	// slave section
	public static final int CL_RT_SCENE_CONTROLLER = 0x79;
	public static final int CL_RT_SOUNDLIGHT = 0x78;
	public static final int CL_RT_CURTAIN = 0x64;
	// customed rf section
	public static final int CL_RT_DB_RF_LAMP = 0x96;
	public static final int CL_RT_DB_RF_PLUG = 0x97;
	public static final int CL_RT_DB_RF_CURTAIN = 0x98;
	public static final int CL_RT_DB_RF_SOUND_LIGHT = 0x9B;
	public static final int CL_RT_DB_RF_DIMMING_LAMP = 0x9A;
	// smartlink device section
	public static final int CL_RT_DB_SMOKE_DETECTOR = 0x15; // 21
	public static final int CL_RT_DB_GAS_LEAK_DETECTOR = 0x16; // 22
	public static final int CL_RT_DB_INFRARED_DETECTOR = 0x17; // 23
	public static final int CL_RT_DB_DOOR_SENSOR = 0x18; // 24
	public static final int CL_RT_DB_WINDOW_SENSOR = 0x19; // 25
	public static final int CL_RT_DB_INTELLIGENT_LOCK = 0x1a; // 26
	public static final int CL_RT_DB_EMERGENCY_BUTTON = 0x1b; // 27
	/**
	 * The IS_ and NOT_ pairs are flag values 1 and 0, and the rf and custom ir pairs share the
	 * same numbers.
	 */
	public static final int IS_RF_EQ = 0x01;
	public static final int NOT_RF_EQ = 0x00;
	public static final int IS_CUSTOM_IR_EQ = 0x01;
	public static final int NOT_CUSTOM_IR_EQ = 0x00;
	public static final int CL_RT_OTHER = 0xFF;
	public static final int CONTROL_VIBRATOR_MITIME = 100;

	public Key[] key;
	public int key_count;
	public int dev_type;
	public int group_num;
	public int area_handle;

	public boolean is_more_ctrl;
	public AlarmInfo alarm_info;
	public boolean is_rf_repeater;
	public boolean rf_repeater_on;
	public int group_state;
	public int local_id;
	public int infr_slave_handle;
}
