/*
 * Base type for RF slave devices. Their info is fetched through the native CLib using the gateway
 * handle plus the slave handle, with a class name and flag bits supplied by the subclass.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.dev.BaseRfDev;
import com.ixnezo.wukit.devdata.BaseRfDevinfo;

import java.util.BitSet;

abstract public class KitBaseRfDevType extends KitBaseDevType {

	protected KitBaseRfDevType(int[] subType, int[][] extTypes) {
		super(subType, extTypes);
	}

	public BaseRfDevinfo getRfSlaveInfo(int handle, int slaveHandle) {
		// Returns null without calling the native layer unless a subclass overrides
		// getSlaveInfoClassName with a non-empty name.
		String info_class = getSlaveInfoClassName();
		if ((info_class == null) || (info_class.length() == 0))
			return null;
		return CLib.ClSdkGetRfSlaveInfo(handle, slaveHandle, info_class,
				getInfoFlag());
	}

	public String getSlaveInfoClassName() {
		return "";
	}

	public abstract BaseRfDev generateRfSlave(int masterHandle, int slavehandle);

	@Override
	public BitSet getInfoFlag() {
		// Sets bits 1 and 2; bit 0, SLAVE_INFO_BIT_SLAVE_COMM, stays clear.
		BitSet info = new BitSet();
		info.set((int) RF_INFO_BIT.SLAVE_INFO_BIT_RF_SLAVE_COMM.ordinal());
		info.set((int) RF_INFO_BIT.SLAVE_INFO_BIT_RF_DEV.ordinal());
		return info;
	}

	// 序号用作子设备信息标志中的位
	public enum RF_INFO_BIT {
		SLAVE_INFO_BIT_SLAVE_COMM, SLAVE_INFO_BIT_RF_SLAVE_COMM, SLAVE_INFO_BIT_RF_DEV, SLAVE_INFO_BIT_HIGHEST,
	}
}
