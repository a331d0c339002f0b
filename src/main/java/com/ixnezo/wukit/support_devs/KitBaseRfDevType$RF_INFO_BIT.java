package com.ixnezo.wukit.support_devs;

// 序号用作子设备信息标志中的位
public enum KitBaseRfDevType$RF_INFO_BIT {
	/**
	 * Ordinals are used as bit indexes, so the order must stay fixed.
	 */
	SLAVE_INFO_BIT_SLAVE_COMM, SLAVE_INFO_BIT_RF_SLAVE_COMM, SLAVE_INFO_BIT_RF_DEV, SLAVE_INFO_BIT_HIGHEST,
}
