/*
 * Connects Java to the native clib_jni library: a static initializer loads the library, a large
 * block of int constants names status codes, event ids and option values, and static native
 * methods pass calls down to the library. Traffic in the other direction goes through Callback,
 * which packs an event id, an object handle and an error number into a Message and posts it to
 * whatever Handler was last passed to setHander. The handler fields are the only mutable state
 * shared here. setHander must run before events are expected, because Callback drops events while
 * the handler is null. Handles passed to the natives are plain ints, so nothing on the Java side
 * checks that a handle suits the call it is given to.
 */
package com.ixnezo.clib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibAirplugCurveCtrl;
import com.ixnezo.wukit.clibinterface.ClibAirplugMatchState;
import com.ixnezo.wukit.clibinterface.ClibAirplugTempCtrl;
import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeStat;
import com.ixnezo.wukit.clibinterface.ClibLedeTimer;
import com.ixnezo.wukit.clibinterface.ClibLimit;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibPeriodTimer;
import com.ixnezo.wukit.clibinterface.ClibRcKeyLearningStat;
import com.ixnezo.wukit.clibinterface.ClibRcPairStat;
import com.ixnezo.wukit.clibinterface.ClibTbHouseUconfig;
import com.ixnezo.wukit.clibinterface.ClibTbHouseWconfig;
import com.ixnezo.wukit.clibinterface.ClibTbPCConfig;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.devdata.BaseRfDevinfo;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;
import com.ixnezo.wukit.support_devs.eh_wk.EhAirplugInfo;
import com.ixnezo.wukit.support_devs.wukong.AirplugInfo;
import com.ixnezo.wukit.support_devs.wuneng.EplugInfo;

import java.util.BitSet;

/**
 * 底层 clib 库的 JNI 接口，底层事件通过 setHander 设置的 handler 回调
 */
public class CLib {

	static final String TAG = "Android CLib";
	static{
		// Runs once, when the class is first initialized, so the library is loaded before any
		// native method here can run. On Android the name clib_jni resolves to libclib_jni.so. If
		// loading fails, UnsatisfiedLinkError escapes class initialization, and later uses of CLib
		// fail with NoClassDefFoundError.
		System.loadLibrary("clib_jni");
	}
	
	/**
	 * Target for every message that Callback builds, and set only through setHander. It is null
	 * until setHander is called with a Handler, and null again after setHander(null). While it is
	 * null, Callback discards events.
	 */
	private static Handler handler = null;
	
	/**
	 * Public and non-final, so any class may assign it. Callback and setHander in this class
	 * neither read nor write it.
	 */
	public static Handler ServiceHandler = null;
	
	//设备运行模式
	enum enum_dev_run_mode {
		/*从机模式*/
		DR_MODE_SLAVE,
		/*主机模式*/
		DR_MODE_MASTER,
		/*独立运行模式*/
		DR_MODE_INDPD
	}
	
	//下面是语言类型
	public static final int LANG_BEGIN = 0;	
	/**
	 * LANG_BEGIN (0) and LANG_MAX (99) are bounds around the two real values, 1 and 2. They are
	 * not languages themselves.
	 */
	public static final int LANG_CH = 1;
	public static final int LANG_EN = 2;
	public static final int LANG_MAX = 99;
	
	//返回的错误代码
	public static final int RS_OK = 0;
	/**
	 * Failure codes take both signs. RS_EXIST through RS_OFFLINE are positive (1 to 4) and
	 * RS_NOT_INIT through RS_INVALID_PARAM are negative (-2 to -5). Compare an int result with
	 * RS_OK rather than testing result < 0, which would treat RS_NOT_FOUND (2) as success.
	 */
	public static final int RS_ERROR = -1;
	public static final int RS_EXIST = 1;
	public static final int RS_NOT_FOUND = 2;
	public static final int RS_INVALID_LICENSE = 3;	//非法的许可证 ，或数据查询的时候未找到相关数据
	public static final int RS_OFFLINE = 4;
	public static final int RS_NOT_INIT = -2;	//未初始化
	public static final int RS_NOT_SUPPORT = -3;
	public static final int RS_NOT_LOGIN = -4;
	public static final int RS_INVALID_PARAM = -5;	//非法的参数
	
	public static final int ERR_PHONE_NUM_EXCESS = 40;	//针对增加告警手机号码超过限制
	/**
	 * IE_BUSY is 37, the same value as UE_DEV_UPGRADE_NOW_OK, so the number alone does not say
	 * which table it belongs to. Java also rejects a switch that uses both constants as case
	 * labels, since duplicate case values do not compile.
	 */
	public static final int IE_BUSY = 37;
	/**
	 * 1045 lies inside the run of IE_ device codes further down, between
	 * IE_ELECTRICFAN_SET_SHAKE_FAULT (1044) and IE_WATERHEATER_A9_SET_WORK_OK (1046), so a range
	 * test from IE_BEGIN includes it.
	 */
	public static final int IE_UPDATE_STATUS = 1045;

	//网络类型
	public static final int NET_TYPE_NONE = 0;
	/**
	 * Consecutive values 0 through 3, kept as plain ints, so nothing at compile time limits an int
	 * to this set.
	 */
	public static final int NET_TYPE_WIFI = 1;
	public static final int NET_TYPE_3G = 2;
	public static final int NET_TYPE_ETH = 3;
	
	//用户执行结果事件 
	public static final int UE_BEGIN = 0;
	/**
	 * User event codes lie between UE_BEGIN (0) and UE_END (99). The assigned values run from 1 to
	 * 39 and skip 25, 28, 29 and 33, so code that indexes an array by these values must allow for
	 * the gaps.
	 */
	public static final int UE_LOGOUT = 1;
	public static final int UE_LOGIN_OFFLINE = 2;
	public static final int UE_LOGIN_ONLINE = 3;
	public static final int UE_INFO_MODIFY = 4;
	public static final int UE_MODIFY_PASSWD_OK = 5;
	public static final int UE_MODIFY_PASSWD_FAIL = 6;
	public static final int UE_MODIFY_NICKNAME_OK = 7;
	public static final int UE_MODIFY_NICKNAME_FAIL = 8;
	public static final int UE_MODIFY_ALARM_PHONE_OK = 9;
	public static final int UE_MODIFY_ALARM_PHONE_FAIL = 10;
	public static final int UE_LOGIN_ERROR = 11;
	public static final int UE_PHONE_USER_REGISTER_OK = 12;
	public static final int UE_PHONE_USER_REGISTER_FAILED = 13;
	public static final int UE_PHONE_USER_RESET_OK = 14;
	public static final int UE_PHONE_USER_RESET_FAILED = 15;
	public static final int UE_PHONE_USER_GOOD_VCODE = 16;
	public static final int UE_PHONE_USER_BAD_VCODE = 17;

	public static final int UE_BIND_PHONE_REQUEST_OK = 18;
	public static final int UE_BIND_PHONE_OK = 19;
	public static final int UE_BIND_PHONE_REQUEST_LIST = 20;
	public static final int UE_BIND_PHONE_LIST = 21;
	public static final int UE_BIND_PHONE_OPERATION_RESULT = 22;
	public static final int UE_APNS_CONFIG = 23;
	public static final int UE_PHONE_USER_REGISTER_EXISTED = 24;
	public static final int UE_PHONE_USER_ADD_DEV_FINISH = 26;
	public static final int UE_PHONE_USER_DEL_DEV_FINISH = 27;
	/**
	 * UE_ENV_MON_MODIFY (30) and the name and upgrade codes after it still belong to the UE range,
	 * so a test of event < UE_END (99) classifies them as user events.
	 */
	public static final int UE_ENV_MON_MODIFY = 30;
	public static final int UE_SET_NAME_OK = 31;
	public static final int UE_SET_NAME_FAILED = 32;
	public static final int UE_DEV_UPGRADE_READY = 34;
	public static final int UE_DEV_UPGRADE_SET_OK = 35;
	public static final int UE_DEV_UPGRADE_SET_FAIL = 36;
	public static final int UE_DEV_UPGRADE_NOW_OK = 37;
	public static final int UE_DEV_UPGRADE_NOW_FAIL = 38;
	public static final int UE_DEV_UPGRADE_PROGRESS = 39;

	/**
	 * Upper bound of the user event range. Together with the other BEGIN/END pairs, it lets a
	 * receiver classify an event by range; for example, 39 satisfies UE_BEGIN < 39 < UE_END.
	 */
	public static final int UE_END = 99;
	
	//注册、重设密码、验证码
	public static final int ULGE_NONE = 0;
	/**
	 * Detail codes kept in a separate table from the UE_ events but reusing the same small
	 * numbers. For example, 1 is ULGE_BAD_SN here but UE_LOGOUT above, so the meaning of an int
	 * depends on which field or parameter carried it.
	 */
	public static final int ULGE_BAD_SN = 1;
	public static final int ULGE_BAD_NICKNAME = 2;
	public static final int ULGE_BAD_PASSWORD = 3;
	public static final int ULGE_BAD_PHONE_NUM = 4;
	public static final int ULGE_NEED_BIND = 5;
	public static final int ULGE_FULL_BIND = 6;
	public static final int ULGE_OTHER_BIND = 7;
	public static final int ULGE_NETWORK_ERROR = 8;
	public static final int ULGE_SERVER_BUSY = 9;
	/**
	 * Values 10 to 12 are not assigned, so ULGE_DEV_OFFLINE (13) follows ULGE_SERVER_BUSY (9) in
	 * this table.
	 */
	public static final int ULGE_DEV_OFFLINE = 13;
	public static final int ULGE_CLONE_DEV = 14;
	
	//场景的删除、创建、执行、执行结果
	public static final int SE_BEGIN = 800;
	/**
	 * Scene codes lie between SE_BEGIN (800) and SE_END (899). Results pair as OK then FAIL on
	 * consecutive values (802/803, 804/805, 806/807, 808/809). The three timer codes step by 2
	 * (810, 812, 814) and have no FAIL partner.
	 */
	public static final int SE_SCENE_INFO_HAS_CHANGED = 801;
	public static final int SE_SCENE_ADD_OK = 802;
	public static final int SE_SCENE_ADD_FAIL = 803;
	public static final int SE_SCENE_DEL_OK = 804;
	public static final int SE_SCENE_DEL_FAIL = 805;
	public static final int SE_SCENE_CHANGE_OK = 806;
	public static final int SE_SCENE_CHANGE_FAIL = 807;
	public static final int SE_SCENE_EXEC_OK = 808;
	public static final int SE_SCENE_EXEC_FAIL = 809;
	public static final int SE_SCENE_TIMER_ADD = 810;
	public static final int SE_SCENE_TIMER_DEL = 812;
	public static final int SE_SCENE_TIMER_CHANGE = 814;
	public static final int SE_END = 899;

	//灵动派手机配置设备
	public static final int LDPE_BEGIN = 900;
	/**
	 * Only two codes fill the 900 to 999 range, and LDPE_PHONE_CONFIG_DEV_OK is 907, not 902.
	 */
	public static final int LDPE_DEVICE_CHANGED = 901;
	public static final int LDPE_PHONE_CONFIG_DEV_OK = 907;
	public static final int LDPE_END = 999;

	//灵动派设备操作
	public static final int IE_BEGIN = 1000;
	/**
	 * Device control codes start above IE_BEGIN (1000), but this class declares no IE_END. The
	 * highest IE_ value is 1081, and the next bounded range begins at HE_BEGIN (1100).
	 */
	public static final int IE_CTRL_OK = 1001;
	public static final int IE_CTRL_FAULT = 1002;
	/**
	 * Each appliance block lists its OK codes and then its FAULT codes in the same order, so
	 * within a block FAULT = OK + block size. For the air cleaner the block size is 5: ONOFF_OK
	 * 1003 pairs with ONOFF_FAULT 1008, and ANION_OK 1007 pairs with ANION_FAULT 1012.
	 */
	public static final int IE_AIRCLEANER_SET_ONOFF_OK = 1003;
	public static final int IE_AIRCLEANER_SET_SPEED_OK = 1004;
	public static final int IE_AIRCLEANER_SET_TIMER_OK = 1005;
	public static final int IE_AIRCLEANER_SET_ULTRA_OK = 1006;
	public static final int IE_AIRCLEANER_SET_ANION_OK = 1007;
	public static final int IE_AIRCLEANER_SET_ONOFF_FAULT = 1008;
	public static final int IE_AIRCLEANER_SET_SPEED_FAULT = 1009;
	public static final int IE_AIRCLEANER_SET_TIMER_FAULT = 1010;
	public static final int IE_AIRCLEANER_SET_ULTRA_FAULT = 1011;
	public static final int IE_AIRCLEANER_SET_ANION_FAULT = 1012;
	/**
	 * Block size 4 here, so GEAR_OK 1014 + 4 gives GEAR_FAULT 1018.
	 */
	public static final int IE_AIRHEATER_SET_ONOFF_OK = 1013;
	public static final int IE_AIRHEATER_SET_GEAR_OK = 1014;
	public static final int IE_AIRHEATER_SET_TIME_OK = 1015;
	public static final int IE_AIRHEATER_SET_MODE_OK = 1016;
	public static final int IE_AIRHEATER_SET_ONOFF_FAULT = 1017;
	public static final int IE_AIRHEATER_SET_GEAR_FAULT = 1018;
	public static final int IE_AIRHEATER_SET_TIME_FAULT = 1019;
	public static final int IE_AIRHEATER_SET_MODE_FAULT = 1020;

	/**
	 * Same layout with block size 4, so TEMP_OK 1022 pairs with TEMP_FAULT 1026.
	 */
	public static final int IE_WATERHEATER_SET_WORK_OK = 1021;
	public static final int IE_WATERHEATER_SET_TEMP_OK = 1022;
	public static final int IE_WATERHEATER_SET_TIMER_OK = 1023;
	public static final int IE_WATERHEATER_SET_CAPACTITY_OK = 1024;
	public static final int IE_WATERHEATER_SET_WORK_FAULT = 1025;
	public static final int IE_WATERHEATER_SET_TEMP_FAULT = 1026;
	public static final int IE_WATERHEATER_SET_TIMER_FAULT = 1027;
	public static final int IE_WATERHEATER_SET_CAPACTITY_FAULT = 1028;

	/**
	 * Block size 4, so MODE_OK 1030 pairs with MODE_FAULT 1034.
	 */
	public static final int IE_AIRCONDITION_SET_ONOFF_OK = 1029;
	public static final int IE_AIRCONDITION_SET_MODE_OK = 1030;
	public static final int IE_AIRCONDITION_SET_TEMP_OK = 1031;
	public static final int IE_AIRCONDITION_SET_TIMER_OK = 1032;
	public static final int IE_AIRCONDITION_SET_ONOFF_FAULT = 1033;
	public static final int IE_AIRCONDITION_SET_MODE_FAULT = 1034;
	public static final int IE_AIRCONDITION_SET_TEMP_FAULT = 1035;
	public static final int IE_AIRCONDITION_SET_TIMER_FAULT = 1036;

	/**
	 * Block size 4, so SHAKE_OK 1040 pairs with SHAKE_FAULT 1044.
	 */
	public static final int IE_ELECTRICFAN_SET_WORK_OK = 1037;
	public static final int IE_ELECTRICFAN_SET_GEAR_OK = 1038;
	public static final int IE_ELECTRICFAN_SET_TIMER_OK = 1039;
	public static final int IE_ELECTRICFAN_SET_SHAKE_OK = 1040;
	public static final int IE_ELECTRICFAN_SET_WORK_FAULT = 1041;
	public static final int IE_ELECTRICFAN_SET_GEAR_FAULT = 1042;
	public static final int IE_ELECTRICFAN_SET_TIMER_FAULT = 1043;
	public static final int IE_ELECTRICFAN_SET_SHAKE_FAULT = 1044;

	/**
	 * This block starts at 1046 because IE_UPDATE_STATUS holds 1045. With block size 5,
	 * FIRE_LEVEL_OK 1050 pairs with FIRE_LEVEL_FAULT 1055.
	 */
	public static final int IE_WATERHEATER_A9_SET_WORK_OK = 1046;
	public static final int IE_WATERHEATER_A9_SET_TEMP_OK = 1047;
	public static final int IE_WATERHEATER_A9_SET_MODE_OK = 1048;
	public static final int IE_WATERHEATER_A9_CLEAR_CNT_OK = 1049;
	public static final int IE_WATERHEATER_A9_SET_FIRE_LEVEL_OK = 1050;

	public static final int IE_WATERHEATER_A9_SET_WORK_FAULT = 1051;
	public static final int IE_WATERHEATER_A9_SET_TEMP_FAULT = 1052;
	public static final int IE_WATERHEATER_A9_SET_MODE_FAULT = 1053;
	public static final int IE_WATERHEATER_A9_CLEAR_CNT_FAULT = 1054;
	public static final int IE_WATERHEATER_A9_SET_FIRE_LEVEL_FAULT = 1055;
	
	// 暖风机
	public static final int IE_AIRHEATER_YCYT_SET_TEMP_OK = 1056;
	/**
	 * Block size 6, so TEMP_OK 1056 pairs with TEMP_FAULT 1062, and ORDER_TIMER_OK 1061 pairs with
	 * ORDER_TIMER_FAULT 1067.
	 */
	public static final int IE_AIRHEATER_YCYT_SET_MODE_OK = 1057;
	public static final int IE_AIRHEATER_YCYT_SET_GEAR_OK = 1058;
	public static final int IE_AIRHEATER_YCYT_SET_TIMER_OK = 1059;
	public static final int IE_AIRHEATER_YCYT_SET_ONOFF_OK = 1060;
	public static final int IE_AIRHEATER_YCYT_SET_ORDER_TIMER_OK = 1061;
	public static final int IE_AIRHEATER_YCYT_SET_TEMP_FAULT = 1062;
	public static final int IE_AIRHEATER_YCYT_SET_MODE_FAULT = 1063;
	public static final int IE_AIRHEATER_YCYT_SET_GEAR_FAULT = 1064;
	public static final int IE_AIRHEATER_YCYT_SET_TIMER_FAULT = 1065;
	public static final int IE_AIRHEATER_YCYT_SET_ONOFF_FAULT = 1066;
	public static final int IE_AIRHEATER_YCYT_SET_ORDER_TIMER_FAULT = 1067;
	
	/**
	 * Block size 7, so WORK_OK 1068 pairs with WORK_FAULT 1075, and TIME_OK 1074 pairs with
	 * TIME_FAULT 1081, the highest IE_ value.
	 */
	public static final int IE_BATHHEATER_SET_WORK_OK = 1068;
	public static final int IE_BATHHEATER_SET_LIGHT_OK = 1069;
	public static final int IE_BATHHEATER_SET_ANION_OK = 1070;
	public static final int IE_BATHHEATER_SET_BREATH_OK = 1071;
	public static final int IE_BATHHEATER_SET_DRY_OK= 1072;
	public static final int IE_BATHHEATER_SET_TRONIC_OK = 1073;
	public static final int IE_BATHHEATER_SET_TIME_OK = 1074;
	
	public static final int IE_BATHHEATER_SET_WORK_FAULT= 1075;
	public static final int IE_BATHHEATER_SET_LIGHT_FAULT= 1076; 
	public static final int IE_BATHHEATER_SET_ANION_FAULT= 1077;
	public static final int IE_BATHHEATER_SET_BREATH_FAULT= 1078;
	public static final int IE_BATHHEATER_SET_DRY_FAULT= 1079;
	public static final int IE_BATHHEATER_SET_TRONIC_FAULT= 1080;
	public static final int IE_BATHHEATER_SET_TIME_FAULT= 1081;
	
	//健康信息
	public static final int HE_BEGIN = 1100;
	/**
	 * Health codes alternate OK and FAIL on consecutive values from 1101 to 1108, inside the 1100
	 * to 1199 range bounded by HE_BEGIN and HE_END.
	 */
	public static final int HE_FM_LIST_OK = 1101;		// 家庭成员
	public static final int HE_FM_LIST_FAIL = 1102;
	public static final int HE_FM_CONFIG_OK = 1103;
	public static final int HE_FM_CONFIG_FAIL = 1104;
	public static final int HE_MEASURE_QUERY_OK = 1105;	// 测量
	public static final int HE_MEASURE_QUERY_FAIL = 1106;
	public static final int HE_MEASURE_DEL_OK = 1107;
	public static final int HE_MEASURE_DEL_FAIL = 1108;

	public static final int HE_END = 1199;
	
	//A+系列空调
	public static final int SAE_BEGIN = 1200;
	/**
	 * Success codes in this range run from 1201 to 1216 and failure codes start at 1250. A check
	 * such as code >= 1250 for failure does not hold, because the learn-key codes 1265 to 1272 and
	 * SAE_COMMON_CTRL_OK (1297) are above that line too.
	 */
	public static final int SAE_INFO_MODIFY = 1201;				//查询信息更新
	public static final int SAE_AIR_CTRL_OK = 1202;				//空调遥控成功
	public static final int SAE_MODIFY_TIMER_OK = 1203;			//定时修改的结果
	public static final int SAE_MODIFY_PRICE_OK = 1204;			//电价修改成功
	public static final int SAE_MODIFY_PERIOD_OK = 1205;		//循环定时器修改成功
	public static final int SAE_CTRL_LED_OK = 1206;				//空调LED 灯控制成功
	public static final int SAE_DEL_TIMER_OK = 1207;			//定时删除的结果
	public static final int SAE_SMART_CTRL_OK = 1208;
	public static final int SAE_CODE_MATCH_DEV_READY_OK = 1209;
	public static final int SAE_CODE_MATCH_DEV_RECV_CODE = 1210;
	public static final int SAE_CODE_MATCH_STAT_MODIFY = 1211;			//码值同步结果修改
	public static final int SAE_CODE_MATCH_STOP_OK = 1212;
	public static final int SAE_CODE_MATCH_OK = 1213;
	public static final int SAE_SET_NICK_NAME_OK =1214;			//设置按键的名称信息
	public static final int SAE_DEV_POWER_NOTIFY = 1215;		//设备上电通知
	public static final int SAE_CTRL_LED_COLOR_OK = 1216;		//空调LED的颜色控制成功
	/**
	 * The learn-key codes jump from 1268 to 1272, leaving 1269 to 1271 unassigned. They are
	 * declared before the lower-valued failure block.
	 */
	public static final int SAE_LEARN_KEY_DEV_READY_OK = 1265;	//设备准备学习码
	public static final int SAE_LEARN_KEY_DEV_BUSY = 1266;		//设备忙
	public static final int SAE_LEARN_KEY_WAIT_TIME_OUT = 1267;	//学习时间超时
	public static final int SAE_LEARN_KEY_SUCCESSED = 1268;		//学习成功
	public static final int SAE_LEARN_KEY_NEED_ANOTHER = 1272;	//后面还有参数可以学习
	
	/**
	 * The failure codes do not follow their success partners at a fixed offset.
	 * SAE_MODIFY_TIMER_OK is 1203 and its failure is 1250 (+47), while SAE_AIR_CTRL_OK is 1202 and
	 * its failure is 1251 (+49). Map each pair by name, not by arithmetic.
	 */
	public static final int SAE_MODIFY_TIMER_FAILED = 1250;		//定时修改失败
	public static final int SAE_AIR_CTRL_FAILED = 1251;			// 红外控制失败
	public static final int SAE_MODIFY_PRICE_FAILED = 1252;		// 修改电价失败
	public static final int SAE_MODIFY_PERIOD_FAILED = 1253;	// 修改循环定时失败
	public static final int SAE_CTRL_LED_FAILED = 1254;		//空调 LED控制失败
	public static final int SAE_DEL_TIMER_FAILED = 1255;			//定时删除失败
	public static final int SAE_SMART_CTRL_FAILED = 1256;
	public static final int SAE_CODE_MATCH_START_FAILED = 1257;
	public static final int SAE_CODE_MATCH_STOP_FAILED = 1258;
	public static final int SAE_CODE_MATCH_FAILED= 1259;
	public static final int SAE_SET_NICK_NAME_FAILED = 1260;
	public static final int SAE_AIR_CTRL_NOT_MATCH = 1261;
	public static final int SAE_CTRL_LED_COLOR_FAILED  = 1262;	// 空调LED的颜色控制失败
	/**
	 * 1263 and 1264 sit among the failure-numbered codes but are named as on and cancel events.
	 */
	public static final int SAE_SMART_HOME_ON = 1263;			//智能回家开
	public static final int SAE_SMART_HOME_CANCEL = 1264;			//智能回家取消
	
	
	/**
	 * Placed just below SAE_END (1299), still inside the range, with OK and FAILED on consecutive
	 * values.
	 */
	public static final int SAE_COMMON_CTRL_OK =1297;			//空调控制成功	
	public static final int SAE_COMMON_CTRL_FAILED =1298;			//空调控制失败	
	
	public static final int SAE_END = 1299;
	
	//智能电热毯
	public static final int EBE_BEGIN = 1800;
	/**
	 * Electric blanket codes alternate OK and FAULT: 1801/1802 for the work state and 1803/1804
	 * for timers. Their range, 1800 to 1899, leaves a wide numeric gap after SAE_END (1299).
	 */
	public static final int EBE_SET_WORK_OK = 1801;			//设置工作状态成功
	public static final int EBE_SET_WORK_FAULT = 1802;		//设置工作状态失败
	public static final int EBE_SET_TIMER_OK = 1803;
	public static final int EBE_SET_TIMER_FAULT=1804;
	public static final int EBE_END = 1899;
	
	
	//家居域事件
	public static final int AE_BEGIN = 700;
	/**
	 * Area codes pair OK and FAIL on consecutive values, from 701/702 through 705/706.
	 */
	public static final int AE_AREA_ADD_OK=701;
	public static final int AE_AREA_ADD_FAIL=702;
	public static final int AE_AREA_DEL_OK=703;
	public static final int AE_AREA_DEL_FAIL=704;
	public static final int AE_AREA_CHANGE_OK=705;
	public static final int AE_AREA_CHANGE_FAIL=706;
	public static final int AE_END = 799;
	
	//家居情景事件
	public static final int EE_BEGIN = 600;
	/**
	 * Equipment codes 601 to 606 alternate OK and FAIL, and the key codes 620 to 627 do the same.
	 */
	public static final int EE_EQ_ADD_OK = 601;			//家居添加的结果
	public static final int EE_EQ_ADD_FAIL = 602;
	public static final int EE_EQ_DEL_OK = 603 ;		//家居删除的结果
	public static final int EE_EQ_DEL_FAIL = 604;
	public static final int EE_EQ_MODIFY_OK = 605 ;	//家居设置的结果
	public static final int EE_EQ_MODIFY_FAIL = 606;
	
	public static final int EE_EKEY_ADD_OK = 620 ;
	public static final int EE_EKEY_ADD_FAIL = 621;
	public static final int EE_EKEY_DEL_OK = 622 ;
	public static final int EE_EKEY_DEL_FAIL = 623;
	public static final int EE_EKEY_MODIFY_OK = 624 ;
	public static final int EE_EKEY_MODIFY_FAIL = 625;
	public static final int EE_EKEY_SEND_SINGAL_OK = 626 ;
	public static final int EE_EKEY_SEND_SINGAL_FAIL = 627;
	
	/**
	 * Declared ahead of the learning codes but valued 647, between EE_KL_TRY_SEND_OK (646) and
	 * EE_KL_RF_SUPPORT_AJUST (648). Source order does not follow numeric order here.
	 */
	public static final int EE_CODE_OK= 647;
	
	/**
	 * Learning-progress codes run from 641 to 653, with 647 taken by EE_CODE_OK.
	 */
	public static final int EE_KL_HOST_WAIT_TIME = 641;
	public static final int EE_KL_LEARN_OK = 642;
	public static final int EE_KL_GEN_CODE_OK = 643;
	public static final int EE_KL_TRY_WAIT_TIME = 644;
	public static final int EE_KL_RECV_ALARM_OK = 645;
	public static final int EE_KL_TRY_SEND_OK = 646;
	public static final int EE_KL_RF_SUPPORT_AJUST = 648;
	public static final int EE_KL_RF_AJUST_OK = 649;
	public static final int EE_KL_PLUS_WIDTH_QUERY_OK = 650;
	public static final int EE_KL_PLUS_WIDTH_AJUST_OK = 651;
	public static final int EE_KL_STOP_OK = 652;
	public static final int EE_KL_ERROR = 653;
	
	/**
	 * Although prefixed ERR_, these values (660 to 671) lie inside the EE range of 600 to 699, so
	 * a range test on EE_BEGIN and EE_END counts them as EE events.
	 */
	public static final int ERR_KL_SAVE_FAIL = 660;
	public static final int ERR_KL_NOTIFY_DEV_TO_LEARN_TIME_OUT = 661;
	public static final int ERR_KL_WAIT_USER_INPUT_TIME_OUT = 662;
	public static final int ERR_KL_RECV_ALARM_TIME_OUT = 663;
	public static final int ERR_KL_WAIT_TRY_RES_TIME_OUT = 664;
	public static final int ERR_KL_GEN_CODE_TIME_OUT = 665;
	public static final int ERR_KL_STOP_TIME_OUT = 666;
	public static final int ERR_KL_PLUS_WIDTH_QUERY_TIME_OUT = 667;
	public static final int ERR_KL_PLUS_WIDTH_SET_TIME_OUT = 668;
	public static final int ERR_KL_RF_AJUST_TIMEOUT = 669;
	public static final int ERR_KL_DEVICE_BUSY_OR_OFFLINE = 670;
	public static final int ERR_KL_DUPLICATE_REMOTE_CODE = 671;
	
	public static final int EE_END = 699;

// 网关相关事件
	public static final int NE_BEGIN = 500;
	/**
	 * Codes 501 to 504 fill the start of the 500 to 599 range.
	 */
	public static final int NE_NOTIFY = 501; //通知事件信息
	public static final int NE_ALARM_LOG = 502; //报警日志信息
	public static final int NE_ALARM_PUSH_LOG = 503; //推送日志信息
	public static final int NE_CMT_LIST = 504;
	/**
	 * NE_END has package access, unlike the other range bounds. Code outside com.ixnezo.clib
	 * cannot use it.
	 */
	static final int NE_END = 599;
	
// 用电监测	
	public static final int PE_BEGIN = 400;
	/**
	 * Power monitor codes 401 to 406; only the last two form an OK/FAIL pair.
	 */
	public static final int PE_ON = 401;
	public static final int PE_OFF = 402;
	public static final int PE_TIMER_MODIFY = 403;
	public static final int PE_QUERY = 404;
	public static final int PE_TIMER_SET_OK = 405;
	public static final int PE_TIMER_SET_FAIL = 406;
	public static final int PE_END = 499;
	
	//视频事件
	public static final int VE_BEGIN = 200;
	/**
	 * Successful video results run from 201 to 209, with 206 unassigned.
	 */
	public static final int VE_ESTABLISH = 201;
	public static final int VE_GET_PICTURE = 202;		//视频图像得到的数据
	public static final int VE_GET_SOUND = 203;			//视频中的音频得到的数据
	public static final int VE_TALK_REQ_SUCCESS = 204;
	public static final int VE_OPTION_REQ_SUCCESS = 205;
	public static final int VE_CHANGE_REQ_SUCCESS = 207;
	public static final int VE_SET_V4L2_OK = 208;
	public static final int VE_SET_ROLL_SPEED_OK = 209;
	
	/**
	 * Failures start at VE_ERROR (250), but the vtap codes after them mix outcomes.
	 * VE_VTAP_GET_LIST_OK (254) is a success above 250, so code >= VE_ERROR is not a failure test
	 * for the whole range.
	 */
	public static final int VE_ERROR = 250;
	public static final int VE_TALK_REQ_FAILED = 251;
	public static final int VE_SET_V4L2_FAILED = 252;
	public static final int VE_SET_ROLL_SPEED_FAILED = 253;
	
	public static final int VE_VTAP_GET_LIST_OK = 254;
	public static final int VE_VTAP_GET_LIST_FAILED = 255;
	public static final int VE_VTAP_SET_POS_FAILED = 256;
	
	public static final int VE_END = 299;
	
	//云摄像头的转动
	public static final int ptz_roll_stop  = 0;
	/**
	 * Lower-case plain ints 0 to 4, unlike the upper-case constants above. Because they are ints,
	 * they set no compile-time limit on what an int parameter receives.
	 */
	public static final int ptz_roll_left  = 1;
	public static final int ptz_roll_right  = 2;
	public static final int ptz_roll_up  = 3;
	public static final int ptz_roll_down  = 4;
	
	/**
	 * Values 0 to 2. BIND_ERR_NONE at 0 follows the same zero-means-no-error pattern as RS_OK and
	 * ULGE_NONE.
	 */
	public static final int BIND_ERR_NONE = 0;
	public static final int BIND_ERR_PASSWORD = 1;
	public static final int BIND_ERR_OTHER_MASTER = 2;
	
	//底层库的事件回调，转发给 handler
	public static  void  Callback(int event, int obj_hdl, int err_no){
		// When the handler is null the event is dropped; nothing is queued, stored or retried.
		if(handler != null){
			// obtainMessage reuses a pooled Message and sets its target to this handler, so the
			// sendMessage call below delivers it there.
			Message msg = handler.obtainMessage();
			// msg.what carries the event id, so a Handler can switch on it without opening the
			// Bundle. The same id is also stored under the key event.
			msg.what=event;
			// A new Bundle for each event keeps each message's data separate from earlier messages
			// still waiting in the queue.
			Bundle b = new Bundle();
			b.putInt("event", event);
			// The key is obj_handle although the parameter is obj_hdl, and receivers must read the
			// exact strings event, obj_handle and err_no. Example: Callback(1001, 5, 0) yields
			// what = 1001 (IE_CTRL_OK), with event 1001, obj_handle 5 and err_no 0.
			b.putInt("obj_handle", obj_hdl);
			b.putInt("err_no", err_no);
			msg.setData(b);
			// Queues the message and returns at once. handleMessage runs later on the thread of
			// the handler's Looper, so Callback does not wait for the event to be handled. The
			// boolean result of sendMessage is not checked.
			handler.sendMessage(msg);
		}
	}
	//设置回调消息发送到的handler
	public static  void setHander(Handler himp){
		// Replaces any earlier handler. Passing null stops forwarding, after which Callback
		// discards events.
		handler = himp;
	}
	/**
	 * Under default JNI lookup, each native here binds by a symbol built from the package
	 * com.ixnezo.clib, the class CLib and the method name. Renaming a method, or moving the class,
	 * breaks the link unless the library registers its natives itself. All are static, so the
	 * native side receives the class rather than an instance.
	 */
	public static native int ClInit(int com_uid,int net_type,byte[] net_cfg,String host_name,String filepath,int update_flag);
	public static native int ClStop();
	public static native int ClUserRegister(String mail,int lang);
	public static native int ClUserLoginV2(ClibUser user);
	public static native int ClUserLogin(UserInfo userinfo,String mail,String pass,int lang);
	public static native int ClUserLogout(int user_hdl);
	public static native int ClUserBackground(int user_hdl,boolean enter);
	public static native int ClUserModifyLogin(int user_hdl, String pass,int update_flag );
	/**
	 * Java long is signed 64-bit, so any value with the top bit set reads as negative in Java
	 * although its bits are unchanged.
	 */
	public static native int ClUserSetNotifyExpect(int user_hdl, long expect_first, long expect_second);
	public static native SoftNewestVersionInfo ClUpdateGetNewestVersion();
	public static native ClibLimit ClGetClibLimit();
	public static native int ClCheckUpgradeVersion(int user_hdl,int version);
	public static native int ClDevUpgradeCheck(int version,int session_id);
	public static native int ClDevUpdateCli(int version,String path);
	public static native int ClDevUpdateNow(int sess_id);
	public static native int ClSetDevUpdate(int dev_hdl);
	public static native int ClRefreshEquipmentStat(int user_hdl);
	public static native DevStateInfo ClGetDevStateInfo(int user_hdl);
	public static native ClibModuleVersion ClGetDevStateInfoV2(int user_hdl);
	public static native CLibInfo ClGetInfo();
	public static native OperResult ClUserAddDev(int hdl,String sn,String seckey);
	public static native int ClRefreshElecInfo(int user_hdl);
	public static native EnvProvinceInfo[] ClEnvGetCityList();
	public static native EnvMonitorInfo ClEnvMonitorGetInfo(int user_hdl);
	public static native int ClEnvSetCity(int user_hdl,String city);
	public static native UserInfo ClUserGetInfo(int user_hdl);
	public static native int ClUserModifyNickname(int user_hdl,String str);
	public static native int ClUserModifyPassword(int user_hdl,String str);
	public static native boolean ClUserSamePassword(int user_hdl,String str);
	public static native int ClUserDelAlarmPhone(int user_hdl,String str);
	public static native int ClUserAddAlarmPhone(int user_hdl,String str);
	public static native int ClUserDelDev(int user_hdl);
	public static native int ClPlugTurnOn(int dev_hdl, boolean on);
	public static native int ClPlugQueryStart(int dev_hdl,int period,int delay);
	public static native int ClPlugQueryStop(int dev_hdl);
	public static native int ClPlugClearElectricStat(int dev_hdl);
	/**
	 * Takes both a PlugTimer object and a separate int index, while ClPlugTimerDel takes only the
	 * index.
	 */
	public static native int ClPlugTimerSet(int dev_hdl,PlugTimer timer,int index);
	public static native int ClPlugTimerDel(int dev_hdl,int index);
	/**
	 * Unlike most getters here, which take a single handle, this one and ClVideoGetInfo also take
	 * an int err_no. That is the same pair of values Callback places in its Bundle.
	 */
	public static native PlugInfo ClPlugGetInfo(int op_hdl,int err_no);
	public static native int ClSetAirCleanerOnOff(int dev_hdl,boolean on);
	public static native int ClSetAirCleanerSpeed(int dev_hdl,int speed);
	public static native int ClSetAirCleanerTimer(int dev_hdl,int timer);
	public static native int ClSetAirCleanerUltra(int dev_hdl,boolean on);
	public static native int ClSetAirCleanerAnion(int dev_hdl,boolean on);
	public static native int ClSetAirHeaterOnOff(int dev_hdl,boolean on);
	public static native int ClSetAirHeaterGear(int dev_hdl,int gear);
	public static native int ClSetAirHeaterTime(int dev_hdl,int time);
	public static native int ClSetAirHeaterMode(int dev_hdl,int mode);
	public static native int ClSetWaterheaterWork(int dev_hdl,boolean on);
	public static native int ClSetWaterheaterTemp(int dev_hdl,int temp);
	public static native int ClSetWaterheaterTimer(int dev_hdl,int time);
	public static native int ClSetWaterheaterCapactity(int dev_hdl,int capac);
	/**
	 * Sets power, temperature and mode in one call, while the other appliance setters around it
	 * take one value each.
	 */
	public static native int ClSetIaAircondition(int dev_hdl,boolean on_off,int temp,int mode);
	public static native int ClSetIaAirconditionTimer(int dev_hdl,int timer);
	public static native int ClSetIaEleFanWork(int dev_hdl,boolean on_off);
	public static native int ClSetIaEleFanGear(int dev_hdl,int gear);
	public static native int ClSetIaEleFanTimer(int dev_hdl,int timer);
	public static native int ClSetIaEleFanShark(int dev_hdl,boolean on_off);
	public static native int ClSetIaAirHeaterYcytOnoff(int dev_hdl,boolean on_off);
	public static native int ClSetIaAirHeaterYcytTemp(int dev_hdl,int temp);
	public static native int ClSetIaAirHeaterYcytTimer(int dev_hdl,int timer);
	public static native int ClSetIaAirHeaterYcytTimerOn(int dev_hdl,int timer);
	public static native int ClSetIaAirHeaterYcytGear(int dev_hdl,int gear);
	public static native int ClSetIaAirHeaterYcytMode(int dev_hdl,int mode);
	
	public static native int ClSetIaBathHeaterWork(int dev_hdl,boolean on_off);
	public static native int ClSetIaBathHeaterTimer(int dev_hdl,int timer);
	public static native int ClSetIaBathHeaterLight(int dev_hdl,boolean on_off);
	public static native int ClSetIaBathHeaterAnion(int dev_hdl,boolean on_off);
	public static native int ClSetIaBathHeaterBreath(int dev_hdl,boolean on_off);
	public static native int ClSetIaBathHeaterDry(int dev_hdl,boolean on_off);
	public static native int ClSetIaBathHeaterTronic(int dev_hdl,int level);

	public static native int ClSetWaterheaterA9Mode(int dev_hdl, int mode);
	public static native int ClSetWaterheaterA9Temp(int dev_hdl, int temp);
	public static native int ClSetWaterheaterA9ClearCnt(int dev_hdl);
	
	/**
	 * Several of these setters take byte values. Java byte is signed (-128 to 127), so a value
	 * above 127 must be cast; for example, (byte) 200 is -56 in Java with the same eight bits.
	 */
	public static native int ClSaAirCtrlPower(int obj_hdl,boolean switch_onoff);
	public static native int ClSaAirCtrlTemp(int obj_hdl,byte temp);
	public static native int ClSaAirCtrlMode(int obj_hdl,byte mode);
	public static native int ClSaAirCtrlWind(int obj_hdl,byte speed);
	public static native int ClSaAirCtrlWindDirect(int obj_hdl,byte direct);
	public static native int ClSaSetFanStat(int obj_hdl,byte stat);
	public static native int ClSaSetFanSpeedOpposite(int obj_hdl,boolean is_opposite);
	public static native int ClSaSetChildLockStat(int obj_hdl,byte stat);
	public static native int ClSaAirCtrlLedPower(int obj_hdl,int stat);
	public static native int ClSaAirSetLedColor(int obj_hdl,int color,int stat);
	/**
	 * Uses a lower-case cl prefix, unlike the Cl prefix elsewhere. Under JNI name binding the
	 * exact case is part of the symbol.
	 */
	public static native SlaveStatInfo clLookupSlaveStatInfo(int dev_obj);

    /**
     * Example of that packing: 22:30 is (22 << 8) | 30 = 5662. The largest time, 23:59, is 5947,
     * well within the short maximum of 32767.
     */
    public static native int ClSaAirSetValleyTime(int obj_hdl, short start_time, short end_time);  //hour<<8 | minuse
    public static native int ClSaAirSetValleyPrice(int obj_hdl, int price);
    public static native int ClSaAirSetPeakTime(int obj_hdl, short start_time, short end_time);
    public static native int ClSaAirSetPeakPrice(int obj_hdl, int price);
    public static native int ClSaAirSetNormalPrice(int obj_hdl, int price);
    public static native int ClRefreshAirPlugTimer(int obj_hdl);
    /**
     * The AirplugTimer form and the V2 ClibBaseTimer form are distinct native names taking
     * different classes, so a caller picks one by the object it holds.
     */
    public static native int ClSaAirModifyTimer(int obj_hdl, AirplugTimer timer);
    public static native int ClSaAirModifyTimerV2(int obj_hdl, ClibBaseTimer timer);
    /**
     * The timer id is a byte, so ids above 127 need a cast to their signed form, as with the byte
     * setters above.
     */
    public static native int ClSaAirDeleteTimer(int obj_hdl, byte id);
    public static native int ClSaAirModifyPeriodTimer(int obj_hdl, AirplugPeriodTimer timer);
    public static native int ClSaAirModifyPeriodTimerV2(int obj_hdl, ClibPeriodTimer timer);  //周定时器
    public static native int ClSaAirDelPeriodTimer(int obj_hdl, byte id);
    public static native int ClSaAirSetSmartOnDetail(int obj_hdl, AirPlugSmartOn on);
    public static native int ClSaAirSetSmartSleep(int obj_hdl, boolean on);
    public static native int ClSaAirSetSmartSleepDetail(int obj_hdl, AirPlugSmartSleep sleep);
    public static native int ClSaAirSetSmartPowerOFF(int obj_hdl, boolean on);
    public static native int ClSaAirSetSmartPowerOFFDetail(int obj_hdl, AirPlugSmartOff off);
    public static native int ClSaAirSetSmartPowerON(int obj_hdl, boolean on);

	public static native int ClSetDbDimmingValue(int obj_hdl,int value);
	public static native int ClDbEquipmentSetRepeat(int obj_hdl,boolean repeat);
	
	/**************************************************************************/
	public static native int ClSetNettype(int addr);
	public static native int ClSetPhoneBackground(boolean is_mainthread);
	public static native int ClSetTrafficStatEnable(boolean enable);
	
	/**
	 * Both traffic getters take a boolean clear flag; the detail form returns an array of the same
	 * TrafficStat class.
	 */
	public static native TrafficStat ClGetTrafficStat(boolean clear);
	public static native TrafficStat[] ClGetTrafficStatDetails(boolean clear);
	
	//下面是灵动派设备请求信息
	public static native int ClAirStartGetCurPower(int obj_hdl,int peroid_seconds);
	public static native int ClAirStopGetCurPower(int obj_hdl);
	public static native AirPlugRealTime ClAirGetRealTimeData(int obj_hdl);
	public static native int ClAirHeaterSwitch(int obj_hdl,boolean on);
	public static native int ClAirHeaterChangeTemperature(int obj_hdl,boolean is_rise);
	public static native int ClAirHeaterChangeMode(int obj_hdl,int mode);
	public static native int ClAirHeaterOpenECO(int obj_hdl,boolean open);
	public static native int ClAirHeaterCtrlShake(int obj_hdl,boolean on);
	public static native int ClAirHeaterCtrlTimer(int obj_hdl,boolean loop);
	public static native int ClRFChangeSlaveName(int obj_hdl,String name);

	/**
	 * All four control values are bytes, which are signed in Java.
	 */
	public static native int ClRFDevComCtrl(int obj_hdl, byte client_idx,byte is_def,byte item,byte status);
	public static native int ClRFGWQueryList(int obj_hdl);
	public static native int ClRFGWUpQuery(int obj_hdl);
	/**
	 * The sn is a signed 64-bit Java long, so a serial number that uses the top bit appears
	 * negative in Java.
	 */
	public static native int ClRFGWJionAction(int obj_hdl,long sn);
	/**
	 * Passes the item list as an int array. Java arrays carry their own length, so no separate
	 * count is passed, unlike ClLbsMarkBase.
	 */
	public static native int ClRFGWDevWorkQuery(int obj_hdl, int rf_item[]);

	public static native int ClRFGWDevDelAll(int obj_hdl);
	public static native int ClRFGWDevDel(int obj_hdl,int ub_id[]);
	/**
	 * This query takes an object handle, while ClGetCmtMsgArray and ClGetCmtsnAndReportidArray
	 * below take a clib handle.
	 */
	public static native int ClCmtMsgQuery(int obj_hdl,CmtNotifyRequestItem list[]);

	public static native byte[] ClVideoGetPicture(int obj_hdl);	//H264视频帧
	/**
	 * Takes four separate int quality settings in one call.
	 */
	public static native int ClVideoSetQuality(int obj_hdl, int encodelevel, int videoqualloss, int audioqualloss, int realmedia);
	
	public static native int ClVideoStart(int obj_hdl, int vstart_info);
	
	public static native int ClVideoStop(int obj_hdl);
	public static native int ClVideoSetSaturation(int obj_hdl,VideoSaturation saturation);
	
	public static native int ClVideoFlip(int obj_hdl);
	/**
	 * ClVideoPtzRoll and ClVideoPtzRollStart share the direction and speed parameters;
	 * ClVideoPtzRollStop takes only the handle.
	 */
	public static native int ClVideoPtzRoll(int obj_hdl,int direction,int speed);
	public static native int ClVideoPtzRollStart(int obj_hdl,int direction,int speed);
	public static native int ClVideoPtzRollStop(int obj_hdl);
	
	public static native int ClVideoRecTimerTurn(int obj_hdl,boolean on_off);
	
	public static native int ClVideoRecTimerDel(int obj_hdl,int index);
	/**
	 * Add and modify share the same VrtItem and timer_length parameters, while delete works by int
	 * index.
	 */
	public static native int ClVideoRecTimerAdd(int obj_hdl,VrtItem item,int timer_length);
	public static native int ClVideoRecTimerModify(int obj_hdl,VrtItem item,int timer_length);
	
	public static native VideoStat ClVideoGetStat(int obj_hdl);
	public static native int ClVideoSetRollSpeed(int obj_hdl,int speed);
	
	public static native VideoInfo ClVideoGetInfo(int obj_hdl,int err_no);

//------------------------------------------------------------
	public static native int ClAudioRequestSpeek(int obj_hdl);
	public static native int ClAudioReleaseSpeed(int obj_hdl);
	public static native SoundData ClAudioGetSound(int obj_hdl);
	public static native int ClAudioPutSound(int obj_hdl,SoundData data);
//-----警告信息获取-----------------------------
	public static native AlarmMsgList ClGetAlarmMsg(int clib_hdl);
//-----通知信息获取-----------------------------
	public static native NotifyMsg ClGetNotifyMsg(int clib_hdl);
	public static native NotifyMsg[] ClGetCmtMsgArray(int clib_hdl);
	
	//抛出给情景调用的接口
	public static native int ClEqModifyName(int obj_hdl,String name);
	public static native int ClEqAdd(int obj_hdl,EquipmentAddInfo item);
	public static native int ClUDISpecialEqAdd(int obj_hdl,EquipmentAddInfo item);
	public static native int ClEqDel(int obj_hdl);
	/**
	 * The lights array can list several ints in one call, applied with a single bind flag.
	 */
	public static native int ClEqBindSoundLight(int sound_hanle,boolean bind,int[] lights);
	
	//警告接口
	public static native int ClEqSetAlarmAssist001e(int obj_hdl, int assist);
	/**
	 * Phones are passed as a String array, with an int address alongside.
	 */
	public static native int ClEqSetAlarmPhones(int obj_hdl, String []phones,int address);
	public static native int ClEqSetAlarmMsg(int obj_hdl,String str);
	public static native int ClEqEnableAlarmPush(int obj_hdl,boolean turn_on);
	public static native int ClEqEnableAlarmSms(int obj_hdl,boolean turn_on);
	public static native int ClEqLinkageSceneSet(int sess_id,int scene_id);
	public static native int ClEqLinkageSceneDel(int obj_hdl,int scene_id);
	
	/**
	 * ClAreaAdd and ClUDISpecialAreaAdd have identical parameter lists, so only the name selects
	 * which native symbol runs.
	 */
	public static native int ClAreaAdd(int clib_handle,int area_type,String area_name,byte resv,int lan_id,int sour_ids[]);
	public static native int ClUDISpecialAreaAdd(int clib_handle,int area_type,String area_name,byte resv,int lan_id,int sour_ids[]);
	public static native int ClAreaDel(int obj_hdl);
	/**
	 * flag is a signed Java byte.
	 */
	public static native int ClAreaModifyAppliances(int obj_hdl,int sour_ids[],byte flag);
	public static native int ClAreaChangeName(int obj_hdl,String name);
	public static native int ClAreaChangeImageResv(int obj_hdl,byte img_resv);
	public static native int ClAreaModify(int obj_hdl,String area_name,byte resv,int lan_id,int sour_ids[]);
	public static native int ClAppliancesChangeArea(int area_id,int dst_area_id);
	
	public static native int ClSceneAdd(int clib_handle,byte resv,String scene_name);
	/**
	 * ClSceneAdd3 and ClUDISpecialSceneAdd3 also share one parameter list. ClSceneAdd is the
	 * shorter form with a byte resv and a name, while ClSceneAdd3 takes resv as an int.
	 */
	public static native int ClSceneAdd3(int clib_handle, int resv, String scene_name, int dev_id,int out_time, SceneEven event[]);
	public static native int ClUDISpecialSceneAdd3(int clib_handle, int resv, String scene_name, int dev_id,int out_time, SceneEven event[]);
	public static native int ClSceneDel(int obj_hdl);
	public static native int ClSceneExec(int obj_hdl);
	public static native int ClSceneChangeName(int obj_hdl,String scene_name);
	public static native int ClSceneChangeImageResv(int obj_hdl,byte resv);
	public static native int ClSceneModifyEvents(int obj_hdl,SceneEven events[],int update_time);
	public static native int ClSceneModify(int obj_hdl,String scene_name,int dev_id,int out_time,SceneEven event[]);

	
	/**
	 * Add and modify both take a Timer plus an int, but the int is a scene id for add and an index
	 * for modify. Delete takes an object handle and an index.
	 */
	public static native int ClSceneTimerAdd(Timer timer_in,int scene_id);
	public static native int ClSceneTimerDel(int obj_hdl,int index);
	public static native int ClSceneTimerModify(Timer timer_in_,int index);

	//颜色转换
	public static native int ClColorHSL2RGB(float h, float s, float l);
	/**
	 * The int[] hsl is the only parameter able to carry several values back, because Java passes
	 * the array reference and native code can write its elements. The caller allocates the array.
	 */
	public static native int ClColorRGB2HSL(int r, int g, int b,int []hsl);

	public static native int ClLEDECtrTimer(int obj_hdl,LedeLampTimerInfo timer);
	public static native int ClLEDECtrDeleteTimer(int obj_hdl,int timer_index);
	
	public static native int ClLEDECtrState(int obj_hdl,LedeLampInfo info);
	public static native int ClLEDECtrStateV2(int obj_hdl,ClibLedeStat stat);
	public static native int ClLedeSetTimer(int obj_hdl,ClibLedeTimer timer);
	
	public static native int ClUserRelogin(int user_hdl);
	
	public static native int ClUserBindPhone(int UserHdl,BindPhoneItem item);
	public static native int ClUserBindPhoneQuery(int userHdl);
	public static native BindPhone ClUserGetBindPhoneList(int hdl);
	public static native int  ClUserBindPhoneAllowNormal(int hdl,boolean is_allow);
	public static native int ClUserBindPhoneRequestQuery(int hdl);
	public static native BindPhone ClUserGetBindPhoneRequestList(int hdl);
	public static native int ClUserBindPhoneOperation(int UserHdl,int idx,String youkey);
	public static native BindPhoneResult ClUserGetBindPhoneOpResult(int hdl);
	
	public static native int ClUserResetPasswd(String mail,int lang);
	public static native int ClUserSendVcode(String mail,String mail_pass,String code,int cbID);
	
	public static native VtapInfo[] ClGetVtapListData(int obj_hdl);
	public static native int ClQueryVtapList(int obj_hdl,int cur_idx);
	public static native VtapPicture ClVtapGetPicture(int obj_hdl);
	public static native int ClVtapStart(int obj_hdl,int vtap_size,int vtap_time);
	public static native int ClVtapStop(int obj_hdl);
	
	/**
	 * Blanket setters take separate left and right byte values.
	 */
	public static native int ClBlanketQueryInfo(int obj_hdl, byte type);
	public static native int ClBlanketSetOnOff(int obj_hdl,byte left,byte right);
	public static native int ClBlanketSetMode(int obj_hdl,boolean is_manal,byte mode);
	public static native int ClBlanketSetTemp(int obj_hdl,byte left,byte right);
	public static native int CLBlanketSetTimer(int obj_hdl,byte left,byte right);
	public static native int CLBlanketSetCurveEnable(int obj_hdl,byte left,byte right);
	/**
	 * Half-hour and hour curves are passed as byte arrays with a byte part selector; each array's
	 * length travels with it.
	 */
	public static native int ClBlanketSetHalfHourCurve(int obj_hdl,byte part, byte []curve);
	public static native int ClBlanketSetHourCurve(int obj_hdl,byte part,byte []curve);
	
	/**
	 * The three surface calls take no handle and return void, so no result code reports how they
	 * went.
	 */
	public static native void ClVideoSurfaceCreated();
	public static native void ClVideoSurfaceChanged(int width,int height);
	public static native void ClVideoSurfaceDrawFrame();
	
	/**
	 * Start, the two list getters and stop take no handle. The two getters return arrays of
	 * different element classes.
	 */
	public static native int ClStartProbeDevices();
	public static native LanDevInfo[] ClGetProbeList();
	public static native ClibLanDevInfo[] ClGetProbeListV2();
	public static native int ClStopProbeDevices();
	
	public static native HealthMeasureData[] ClMeasureListGet(int hdl);
	public static native int ClMeasureQuery(int hdl,HealthMeasureQuery query);	
	public static native HealthMemberInfo[] ClFamilyListGet(int hdl);
	public static native int ClFamilyListQuery(int hdl);
	/**
	 * A deletion is identified by four ints (user_id, type, time and del_type) together with the
	 * object handle.
	 */
	public static native int ClMeasureDelete(int obj_hdl,int user_id,int type, int time, int del_type);
	public static native int ClMemberConfig(int hdl,HealthMemberInfo member);
	
	public static native int ClRcQuickCtrlOnoff(int dev_obj,byte pos,byte on_off);

	/**
	 * Remote ids are bytes, so ids above 127 need a cast to their signed form.
	 */
	public static native int ClRcStartMatch(int dev_obj, byte remote_id, int switch_on_off);
	public static native int ClRcStartNextMatch(int dev_obj, byte last_remote_id, int switch_on_off, byte new_remote_id);
	public static native int ClRcStopMatch(int dev_obj, byte remote_id);
	public static native ClibRcPairStat ClRcGetMatchStatV2(int dev_obj);
	public static native int ClRcStartLearn(int dev_obj, byte remote_id, byte key_id);
	public static native int ClRcStopLearn(int dev_obj, byte remote_id, byte key_id);
	public static native ClibRcKeyLearningStat ClRcGetLearnStatV2(int dev_obj);
	public static native int ClRcCtrlKey(int dev_obj, byte remote_id, byte key_id);
	public static native int ClRcChangeName(int dev_obj, String name);
	public static native int ClRcDelKey(int dev_obj, byte remote_id, byte key_id);
	public static native int ClRcModKey(int dev_obj, byte remote_id, byte key_id, String new_name);
	
    public static native int ClHyThermostatCtrl(int dev_obj, byte power, int temp);
    
    public static native ClibUser ClSdkGetUserInfo(int dev_obj);
    
    /**
     * The BitSet reaches native code as an object reference, not as packed bits.
     */
    public static native EplugInfo ClSdkGetDevEplug(int dev_obj,BitSet param);
    
    public static native AirplugInfo ClSdkGetDevAirplug(int dev_obj, BitSet param);
    public static native EhAirplugInfo ClSdkGetDevEhAirplug(int dev_obj, BitSet param);
    
    public static native int ClSaAirSetSmartOnParam(int obj_hdl, ClibAirconSmartOnParam param);
    public static native int ClSaAirSetSmartSleepParam(int obj_hdl, ClibAirconSmartSleepParam param);
    public static native int ClSaAirSetSmartPowerOffParam(int obj_hdl, ClibAirconSmartOffParam param);
    public static native int ClSaAirRestIrCodeId(int obj_hdl, int code_modid);

    /**
     * Takes both a slave_id and a String sn. ClSdkGetUdpDev puts sn after the BitSet, so the
     * argument order differs between the two.
     */
    public static native BaseRfDevinfo ClSdkGetRfSlaveInfo(int dev_obj, int slave_id, String sn, BitSet param);
    public static native BaseUdpDevInfo ClSdkGetUdpDev(int dev_obj, BitSet param, String sn);
    public static native int ClStartCodeMatch(int obj_handle,boolean onoff,int code_match_type);
    public static native CodeMatchState ClGetCodeMatchState(int obj_handle);
    public static native int ClStopCodeMatch(int obj_handle);
    /**
     * A Java long[][] is an array of row arrays whose lengths may differ, so check each row's
     * length before indexing into it.
     */
    public static native long[][] ClGetCmtsnAndReportidArray(int clib_handle);
    
    
    public static native int ClElecClear(int handle,int type);
    /**
     * Adjust values are Java shorts (-32768 to 32767), so larger ints must be narrowed by the
     * caller; for example, (short) 40000 becomes -25536.
     */
    public static native int ClCommUdpSetElecAjustValue(int obj, short v);
    public static native int ClCommUdpRefreshElecInfo(int obj);
    public static native int ClCommUdpRefreshDevErrInfo(int obj);
    public static native int ClCommUdpRefreshTimer(int obj);
    public static native int ClCommUdpRefreshDevAllInfo(int obj);
    public static native int ClCommUdpClearElecStatInfo(int obj, int type);
    public static native int ClCommUdpClearDevErrInfo(int obj, int type);
    /**
     * These UDP time setters take int start and end values, unlike the short pair used by
     * ClSaAirSetValleyTime.
     */
    public static native int ClCommUdpSetValleyTimer(int obj, int start, int end);
    public static native int ClCommUdpSetValleyPrice(int obj, int price);
    public static native int ClCommUdpSetPeakTime(int obj, int start, int end);
    public static native int ClCommUdpSetPeakPrice(int obj, int price);
    public static native int ClCommUdpSetFlatPrice(int obj, int price);
    public static native int ClCommUdpSetEnvTempAdjustValue(int obj, short value);
    public static native int ClCommUdpPermitStmUpgrade(int obj);
    /**
     * The UdpPeriodTimer, ClibPeriodTimer and Ext forms are three separate native names; delete
     * takes only an int id.
     */
    public static native int ClCommUdpPeriodTimerSet(int obj, UdpPeriodTimer timer);
    public static native int ClCommUdpPeriodTimerSetV2(int obj, ClibPeriodTimer timer);
    public static native int ClCommUdpPeriodTimerDel(int obj, int id);
    public static native int ClCommUdpTimerSet(int obj, UdpTimer timer);
    public static native int ClCommUdpExtPeriodTimerSetV2(int obj, ClibPeriodTimer timer);
    public static native int ClCommUdpTimerDel(int obj, int id);

    
    /**
     * nType is a byte, which is signed in Java.
     */
    public static native int ClRefresh24HourLine(int obj, byte nType);
    
    
    public static native int ClAmtCtrlOnoff(int dev_hdl,boolean on);
    /**
     * The gear and sensor values are separate bytes.
     */
    public static native int ClAmtCtrlGear(int dev_hdl,byte nAirSpeed,byte nKongQiSensor);
    public static native int ClAmtCtrlMode(int dev_hdl,byte mode);
    public static native int ClAmtCtrlShark(int dev_hdl,boolean on);
    public static native int ClAmtCtrlAnion(int dev_hdl,boolean on);
    public static native int ClAmtCtrlPlasma(int dev_hdl,boolean on);
    public static native int ClAmtCtrlScreenLight(int dev_hdl,boolean on);
    public static native int ClAmtCtrlOnoffTimer(int dev_hdl,boolean on_off,int cnt_mins);
    /**
     * values is a byte array whose length can be read from the array itself.
     */
    public static native int ClAmtCtrlConfigUserMode(int dev_hdl, byte index, byte speed, byte [] values);
    public static native int ClAmtCtrlCtrlSmartParams(int dev_hdl, byte mode_index, byte kongqi_index);


    public static native int ClCtrlTmcJNBOnoff(int dev_hdl, boolean on_off);
    public static native int ClCtrlTmcJNBParam(int dev_hdl, int selected, int param);
    public static native int ClCtrlTmcJNBTemp(int dev_hdl, int temp);
    public static native int ClCtrlTmcJNBHolidaydays(int dev_hdl, int selected, int data);
    public static native int ClCtrlTmcJNBHoldTime(int devObj, int opt, int timeLen);
    /**
     * The schedule is an int array, and the array carries its own length.
     */
    public static native int ClCtrlTmcJNBScheduler(int dev_hdl, int[] schedule);
    public static native int ClCtrlTmcJNBMode(int dev_hdl, int mode);
    public static native int ClCtrlTmcYLOnoff(int dev_hdl,  boolean on_off);
    public static native int ClCtrlTmcYLMode(int dev_hdl, int mode);
    public static native int ClCtrlTmcYLScene(int dev_hdl, int selected, int tmc_type_index);
    public static native int ClCtrlTmcYLTemp(int dev_hdl, int selected, int temp);
    public static native int ClCtrlTmcYLGear(int dev_hdl, int selected, int speed);
    /**
     * Takes an array of TmcSetScene objects together with index and param_id selectors.
     */
    public static native int ClCtrlTmcYLTempparams(int dev_hdl, int index, int param_id, TmcSetScene[] data);
    public static native int ClKeyAdd(int dev_hdl, int key_pos, String new_name);
    public static native int ClKeyDel(int dev_hdl, int key_pos);
    public static native int ClKeyModifyName(int dev_hdl, int key_pos, String new_name);
    public static native int ClKeySendCtrlSignal(int dev_hdl,int key_pos);
    



    //遥控器主机端空调学习码
    public static native int ClAcStartLearnKey(int dev_hdl,byte key_id);
    public static native int ClAcStopLearnKey(int dev_hdl,byte key_id);
    public static native int ClAcDeleteKey(int dev_hdl,byte key_id);
    public static native int ClAcCtrKey(int dev_hdl,byte key_id); 
    public static native int ClAcSetKeyInfo(int dev_hdl,byte key_id,String name);
    public static native int ClAcModifyMatchOnoffStatus(int dev_hdl, boolean is_on); 
    public static native ClibAirplugMatchState ClGetCodeMatchStateV2(int obj_hdl);
    public static native int ClAcRefreshKeyInfo(int dev_hdl);
    public static native int ClAcSetTempCtrlV2(int dev_hdl,ClibAirplugTempCtrl ctrl);
    public static native int ClAcSetTempCurve(int dev_hdl,ClibAirplugCurveCtrl ctrl);
    public static native int ClAcSetPanelType(int dev_hdl,byte type); 
    /**
     * Takes only a position, with no user handle.
     */
    public static native int ClUserScanDbRfEquipment(int pos);
    
    
    /**
     * These configuration calls take ssid and password Strings but no device handle;
     * ClStopSmartConfig takes no arguments.
     */
    public static native int ClStartSmartMboardcastConfig(String ssid, String password);
    public static native int ClStartSmartConfig(String ssid, String password);
    public static native int ClStopSmartConfig();
    
    public static native int ClTbBindDevBarCode(int dev_hdl, String BarCode);
    public static native int ClTbCtrlStat(int dev_hdl, HtchpUserConfig config);
    public static native int ClTbCtrlStatV2(int dev_hdl, ClibTbHouseUconfig config);
    public static native int ClTbSetWorkParam(int dev_hdl, HtchpWorkConfig config);
    public static native int ClTbSetWorkParamV2(int dev_hdl, ClibTbHouseWconfig config);
    public static native int ClTbRefreshTemp(int dev_hdl);
    public static native int ClTbCommConfigV2(int dev_hdl, ClibTbPCConfig config);
    public static native int ClTbCommCtrlPower(int dev_hdl, boolean on_off);
    public static native int ClTbCommCtrlMode(int dev_hdl, byte mode);
    /**
     * Temperature is a short here, while ClTbCommCtrlMode takes a byte.
     */
    public static native int ClTbCommCtrlTemp(int dev_hdl, short temp);
    
    //电热毯
    public static native int ClEbCtrlWork(int dev_hdl, boolean on_off);
    public static native int ClEbTimerSet(int dev_hdl, EPlugTimer timer);
    public static native int ClEbTimerSetV2(int dev_hdl, ClibBaseTimer timer);
    public static native int ClEbTimerDel(int dev_hdl, int id);
    public static native int ClEbPeriodTimerSet(int dev_hdl, PeriodTimer timer);
    public static native int ClEbPeriodTimerSetV2(int dev_hdl, ClibPeriodTimer timer);
    public static native int ClEbPeriodTimerDel(int dev_hdl, int id);
    
    /**************************************************************************/
    
	public static native int ClKeyLearnSetCallback(int dev_hdl);
	public static native KeyLearn ClKeyLearnGetStat(int dev_hdl);
	public static native int ClKeyLearnStart(int dev_hdl, int type, int key_id, int action);
	public static native int ClKeyLearnStop(int dev_hdl);
	public static native int ClKeyLearnGenCode(int dev_hdl);
	public static native int ClKeyLearnTryCtrl(int dev_hdl);
	public static native int ClKeyLearnSaveCode(int dev_hdl);
	public static native int ClKeyLearnAjustCode(int dev_hdl, int value);
	public static native int ClKeyLearnSetPlusWidth(int dev_hdl, boolean is_add);
    
    /**************************************************************************/
    
	public static native int ClLbsMark(double latitude, double longitude);
	/**
	 * count is passed alongside the base_info array, but a Java array already knows its length, so
	 * the two can disagree. Which one is used is decided on the native side.
	 */
	public static native int ClLbsMarkBase(int count, int[] base_info);
	public static native GpsLoactionData[] ClLbsGetInfoMark();

	public static native int ClSlaveBind(int dev_handle, String dev_password);
	public static native int ClSlaveReboot(int dev_handle);
	public static native int ClSlaveModifyName(int op_handle, String name);
	public static native int ClSlaveUnbind(int dev_handle);
	//智能快插代码
	public static native int ClStartSmartSocketConfig(String ssid, String passwd);
	/**
	 * Returns a signed 64-bit Java long.
	 */
	public static native long ClGetApSmartConfigDestSn();
	
	/**
	 * Takes the configuration as a raw byte array plus a password String.
	 */
	public static native int ClStartSmartMboardcastConfigRaw(byte[] buf,String passwd);
	/**
	 * useDhcp is an int, not a boolean.
	 */
	public static native int ClStartSmartPhoneWlanConfig(String ssid, String passwd, int useDhcp);

	/**
	 * Takes a plain int handle, like ClElecClear.
	 */
	public static native int ClTbRefreshOtherInfo(int handle);
}
