/*
 * Holds one slave device's state as public fields on top of Obj, together with int constants for
 * device types, extended types and RF device types. The class has no methods, so nothing here
 * checks that dev_type or ext_type hold one of these constants, or that a name maps to a single
 * value.
 */
package com.ixnezo.clib;

public class Slave extends Obj
{
	public final static int IJ_001 =			1;		//	IJ-001
	/**
	 * IJ_001E shares the value 1 with IJ_001, so a comparison on the value alone cannot tell the
	 * two names apart.
	 */
	public final static int IJ_001E =			1;		//	IJ-001E
	public final static int IJ_002 =			2;		//	IJ-002
	public final static int IJ_003 =			3;		//	IJ-003
	public final static int IJ_006 =			6;		//	IJ-006
	/**
	 * IJ_007 is 0, the default of an unset int field, so a fresh dev_type already compares equal
	 * to it.
	 */
	public final static int IJ_007 =			0;		//	IJ-007
	public final static int IJ_008 =			8;		//	IJ-008
	public final static int IJ_807 =			9;		//	IJ-807
	/**
	 * Written in hex: 0x10 is 16, so it does not collide with IJ_008 (8) or IJ_807 (9).
	 */
	public final static int IJ_808 =			0x10;	//	IJ-808
	/**
	 * 0x15, 0x16 and 0x17 are 21, 22 and 23, which sit just below IJ_TMC_JNB at 24.
	 */
	public final static int IJ_101 =			0x15;	//	IJ-101
	public final static int IJ_102 =			0x16;   //  IJ-102
	public final static int IJ_821 =			0x17;	//  IJ-821
	/**
	 * These decimal values are not listed in order: 24, 25, 28, 27, 30, 26, 29 fill the range 24
	 * to 30 with no gaps.
	 */
	public final static int IJ_TMC_JNB =    	24;
	public final static int IJ_TMC_YL =			25;
	public final static int IJ_HTC_HP =			28;
	public final static int IJ_PDC_JCX =        27;
	public final static int IJ_RFGW = 			30;		// RF GATEWAY
	public final static int IJ_LEDE =			26;		// lede
	public final static int IJ_AMT =            29;
	/**
	 * These three values are 4096, 8192 and 12288, well above ETYPE_IJ_MAX (255), so they never
	 * overlap the small type numbers above.
	 */
	public final static int IJ_MAINTYE_SCAN =    0x1000;
	public final static int IJ_MAINTYE_UNKONWN = 0x2000;
	public final static int IJ_MAINTYE_IA =    	 0x3000;
	/**
	 * 0x20 is 32 and 0x70 is 112.
	 */
	public final static int IJ_OPT = 			0x20;		// one port transmit line
    public final static int IJ_EVM =                   0x70;

    /**
     * IJ_AIRCONDITION (48) through IJ_BATHHEATER_AUPU (53) reuse numbers that also appear among
     * the ETYPE_RF values below, such as 48 for ETYPE_RF_KTCZ.
     */
    public final static int IJ_WATERHEATER =     		49;		// 热水器 IJ
    public final static int IJ_AIRHEATER = 				50;   	// 暖风机
    public final static int IJ_AIRCONDITION = 			48;   	// 空调
    public final static int IJ_AIRCLEANER = 			51;   	// 空气净化器
    public final static int IJ_ELECTRICFAN =			52;   	//电风扇
    public final static int IJ_FANSBOX	=				10;		//风暖盒子
    public final static int IJ_BATHHEATER_AUPU = 		53;		//风暖浴霸

    /**
     * Same value, 49, as IJ_WATERHEATER.
     */
    public final static int ETYPE_IJ_WK_GD_H_16A	= 49;		// HOME		16A电热水器

    public final static int ETYPE_IJ_WK_GD_B_16A	=	50;      	//   热水器电辅助

	public final static int ETYPE_IJ_808_HOUSE = 		1;     //    智能家居
	public final static int ETYPE_IJ_808_BUSINESS = 	2;	// BUSINESS	普通插座10A
	public final static int ETYPE_IJ_808_H_WX_10A = 	3;  //  10A电热水器
	public final static int ETYPE_IJ_808_B_10A = 		4;  //  普通插座10A
	public final static int ETYPE_IJ_808_H_GALA_10A = 	5;  //  logo
	public final static int ETYPE_IJ_808_H_GALA_16A = 	6;  //    16A电热水器
	/**
	 * ETYPE_IJ_808_ITL is 9 and appears before ETYPE_IJ_808_H_ENH_16A (7); the 808 set covers 1
	 * through 9.
	 */
	public final static int ETYPE_IJ_808_ITL = 			9;
	public final static int ETYPE_IJ_808_H_ENH_16A = 	7;  //  16A电热水器

    public final static int ETYPE_IJ_808_CN2_0 =		8;  //  16A电辅助电热水器
	/**
	 * Many extended types across families equal 1, so an ext_type value only picks out one name
	 * once dev_type is known.
	 */
	public final static int ETYPE_IJ_816_LCYT =			1;
	public final static int ETYPE_IJ_821_CH =			1;
	public final static int ETYPE_IJ_822_JNB =			1;
	public final static int ETYPE_IJ_823_YL =			1;
	public final static int ETYPE_IJ_824_HTC =   		1;
	public final static int ETYPE_IJ_824_POOL = 		2;
	public final static int ETYPE_IJ_824_COMM = 		3;

	public final static int ETYPE_IJ_MAIN =				1;
	public final static int ETYPE_IJ_AMT =				1;

	public final static int ETYPE_IJ_101_EB = 			1;
	public final static int ETYPE_IJ_EB_USB = 			1;
	public final static int ETYPE_IJ_EB_NO_USB = 		2;
	public final static int ETYPE_IJ_EB_JNB_GLOBAL =	3;
	public final static int ETYPE_IJ_EB_JNB_WATER_DROP=	4;
	public final static int ETYPE_IJ_EB_FOXCONN = 		5;
	public final static int ETYPE_IJ_RFGW_6621 =		1;

    public final static int ETYPE_IJ_812_AH_9505R     = 3;

    public final static int ETYPE_IJ_813_NB = 2;
	public final static int intETYPE_IJ_813_HK = 1;
    public final static int ETYPE_IJ_812_AH_HT5C05P     = 2;
    public final static int ETYPE_IJ_812_AH_5331P     = 1;
	public final static int ETYPE_IJ_830_LEDE			= 1;	//lede

    public final static int ETYPE_IJ_840_JCX           = 1;
	/**
	 * Upper bound for the extended type numbers above; the IJ_MAINTYE values exceed it.
	 */
	public final static int ETYPE_IJ_MAX = 									255;


	/**
	 * RF types run from 33 to 65 with gaps, and they are not in numeric order.
	 */
	public final static int ETYPE_RF_LIGHT =			33;		//无线灯
	public final static int ETYPE_RF_LAMP  =			34;		//无线灯
	public final static int ETYPE_RF_DOOR_LOCK =		35;		//无线门锁
	public final static int ETYPE_RF_DOOR_MAGNET =		36;		//门磁
	public final static int ETYPE_RF_DHX       =		37;
	public final static int ETYPE_RF_YT_DOOR_LOCK =		38;		// 门锁
	public final static int ETYPE_RF_HM_MAGENT = 		39;		//门磁
	public final static int ETYPE_RF_HM_BODY_DETECT =	40;		//人体
	public final static int ETYPE_RF_HM_ENV_DETECT =	41;		//温湿度燃气
	public final static int ETYPE_RF_DWHF		  =		42;		//红外传感器
	public final static int ETYPE_RF_DOOR_MAGNETV2 =	43;		//门磁电量
	public final static int ETYPE_RF_KTCZ		 =		48;		//空调插座
	public final static int ETYPE_RF_QSJC		 =		51;		//气水检测
	public final static int ETYPE_RF_DWYK		 =		52;		//遥控器
	public final static int ETYPE_RF_HEATING_VALVE =	53;		 //地暖阀门
	public final static int ETYPE_RF_HMCO			=	54;		//一氧化碳
	public final static int ETYPE_RF_HTLLOCK		 =	49;
	public final static int ETYPE_RF_SCENE_CONTROLLER = 64;
	public final static int ETYPE_RF_WK_AIR 		= 65;
	public final static int ETYPE_RF_HMYW			= 56;
	public final static int ETYPE_RF_HMQJ			= 57;
	public final static int ETYPE_RF_GAS			= 50;		//燃气

	/**
	 * Same value as ETYPE_RF_DHX (37).
	 */
	public final static int ETYPE_IJ_RFDEV_DHX_SWITCH = 37;


	/**
	 * Names kept with the EYPE spelling as declared; other code must use them exactly.
	 */
	public final static int EYPE_EVM_HYTHERMOSTAT_AC = 10;
	public final static int EYPE_EVM_HYTHERMOSTAT_HT = 11;

	/**
	 * Plain int with no range check; it can hold any of the constants above or any other value.
	 */
	public int dev_type;
	public int ext_type;
	public int uptime;
	public boolean is_master_dev;
	public boolean has_electric_stat;
	public boolean has_alarm;
	/**
	 * online and conn_internet are ints, not booleans like the has_ fields.
	 */
	public int online;
	public int conn_internet;
	public boolean has_ir;
	public boolean has_rf;
	public boolean has_current_detect;
	public int area_handle;
	public int bind_error;
	/**
	 * Serial number kept as long so that large values fit without sign loss.
	 */
	public long other_master_sn;
	public boolean has_roll_speed_ctrl;
	public boolean has_video_flip;
	public boolean has_video_record;
	public boolean has_v4l2_color_setting;
	public boolean is_upgrade_err;
	public String soft_version;
	public String upgrade_version;
	public CommTimerInfo comm_timer;
}
