/*
 * Base description of a supported device model, matched by sub type and ext type. Its info, flag
 * and factory hooks return null or false until a subclass overrides them.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

import java.util.BitSet;

public class KitBaseDevType {
	public static final int UNKOWN_SUBTYPE = 0xFF;
	public static final int UNKOWN_EXTTYPE = 0xFF;

	protected int[] subTypes;
	/**
	 * Parallel to subTypes: extTypes[i] lists the ext types accepted for subTypes[i], so a
	 * non-null table needs a row for each sub type. Null accepts any ext type.
	 */
	protected int[][] extTypes;

	protected KitBaseDevType(int[] subType, int[][] extTypes) {
		this.subTypes = subType;
		this.extTypes = extTypes;
	}

	/**
	 * Example: subTypes {21, 22} with rows {1..5} give true for (22, 3) and false for (22, 9). A
	 * sub type equal to UNKOWN_SUBTYPE is never matched.
	 */
	public boolean isMyType(int subType, int extType) {
		boolean ret = false;
		if ((subTypes != null) && (subType != UNKOWN_SUBTYPE)) {
			for (int i = 0; i < subTypes.length; i++) {
				if (subType == subTypes[i]) {
					if (extTypes == null) {
						ret = true;
						break;
					}

					for (int j = 0; j < extTypes[i].length; j++) {
						if (extType == extTypes[i][j]) {
							ret = true;
							break;
						}
					}

					if (ret == true)
						break;
				}
			}
		}

		return ret;
	}

	public BitSet getInfoFlag() {
		return null;
	}

	public BaseWifiDevInfo getDevInfo(int handle) {
		return null;
	}

	public BaseWifiDev generateDev(int handle) {
		return null;
	}

	public boolean isRfSlave() {
		return false;
	}

	// 序号用作设备信息标志中的位
	public enum INFO_BIT {
		/**
		 * Reordering or inserting constants shifts the bit numbers of every later flag;
		 * INFO_BIT_SLAVES_TYPE, for instance, is bit 10.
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
}
