package com.ixnezo.wukit.support_devs;

// 序号用作设备信息标志中的位
public enum KitBaseDevType$INFO_BIT {
	/**
	 * Each ordinal is a bit index, so reordering or inserting entries shifts every flag sent.
	 */
	INFO_BIT_COMMON, // common info
	INFO_BIT_TIMER, // timer
	INFO_BIT_ELEC, // elec power
	INFO_BIT_LED, // led
	INFO_BIT_SMART, // smart info
	INFO_BIT_AIRPLUG,
	INFO_BIT_EPLUG, // eplug
	INFO_BIT_UDP_COMMON, // common udp info
	INFO_BIT_UDP_DEV, // specified udp info
	INFO_BIT_EH_WK,
	INFO_BIT_SLAVES_TYPE, // slaves sub&ext type
}
