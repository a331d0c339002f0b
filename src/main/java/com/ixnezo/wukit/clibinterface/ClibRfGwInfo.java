package com.ixnezo.wukit.clibinterface;

public class ClibRfGwInfo
{
	/**
	 * Constants are in fixed order, so ordinal() gives each its position, RF_SLAVE_UNKNOWN being
	 * 0; inserting or reordering entries shifts every later ordinal.
	 */
	public enum RF_SLAVE_TYPE
	{
		RF_SLAVE_UNKNOWN,//未知
		RF_SLAVE_LAMP,//rf灯
		RF_SLAVE_DOOR_LOCK,//rf门锁
		RF_SLAVE_DOOR_MAGNET,//rf门磁
		RF_SLAVE_DHX_SWITCH,//单火线开关
		RF_SLAVE_YT_DOOR_LOCK,  //YT936 门锁
		RF_SLAVE_HM_MAGNET,  // HM 智能门吸
		RF_SLAVE_HM_BODY_DETECT,  //f1 人体感应器
		RF_SLAVEHM_TEMP_HM,  //f1 温湿度
		RF_SLAVE_KTCZ,  //红外插座
		RF_SLAVE_HEATING_VALVE,//采暖散热器
		RF_SLAVE_GAS,// f3   燃气报警器
		RF_SLAVE_QSJC,  //f5 漏水检测
		RF_SLAVE_HTLLOCK, //门锁
		RF_SLAVE_HMCO,// f7   燃气报警器
		RF_SLAVE_HMYW,// f8   床位求助
		RF_SLAVE_DWYK,// 定位

		RF_SLAVE_WK_AIR,// 空气盒子
		
		RF_SLAVE_DOOR_MAGNETV2,//rf门磁
		
		RF_SLAVE_SCENE_CONTROOLER,//rf 场景控制器
		
		RF_SLAVE_DWHF,//定位化妆
		
		RF_SLAVE_HMQJ,
 
		/**
		 * Marks the end of the list rather than a real slave type; new types go above it.
		 */
		RF_SLAVE_MAX,
	}
	
	public byte channel;
	public byte commpat;
	public boolean is_upgrade;
	public byte[] upgrade_status;
	public String[] upgrade_url;
}
