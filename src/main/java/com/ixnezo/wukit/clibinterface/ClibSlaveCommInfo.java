/*
 * Extends the base device record with slave state: software and upgrade versions, binding status
 * and error, uptime, online and internet flags, the master handle and another master's serial
 * number.
 */
package com.ixnezo.wukit.clibinterface;

public  class ClibSlaveCommInfo  extends ClibBaseDevInfo
{

	
	/**
	 * Binding-state codes run from 0x00 to 0x06 in order, and BMS_MAX (0x07) sits one past the
	 * last of them.
	 */
	public static final int BMS_UNBIND = 0x00;//    /**0解绑状态   */
	public static final int BMS_BINDING = 0x01;//    /** 1已绑定状态，没有联系上h slave   */
	public static final int BMS_BIND_ONLINE = 0x02;//    /**2 已绑定，h slave已登录   */
	public static final int BMS_BIND_OFFLINE = 0x03;//        /**3 上报一分钟内无数据   */
	public static final int BMS_BIND_ERROR = 0x04;//       /**4 绑定错误。1主程序重新绑定 2slave固件出错    */
	public static final int BMS_REBIND = 0x05;//    /** 5 正在重新绑定   */
	public static final int BMS_LOGINING = 0x06;//    /**  6登录中，暂不考虑   */
	public static final int BMS_MAX = 0x07;//    /**7 主程序返回   */
	
	 public  String soft_version;
	 public   int bindStat;
	 public   int uptime;
	 public  int online;
	 public   String upgrade_version;
	 public int bind_error;
	 public int conn_internet;
	 public int master_handle;
	 public  long other_master_sn; 
}
