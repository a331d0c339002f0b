/*
 * Registry of supported device types that routes lookups by sub type and ext type. Each query
 * scans the list in registration order, and the first type whose isMyType matches answers. An
 * earlier registration therefore shadows any later one that overlaps it.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

import java.util.ArrayList;

public class KitDevTypeHelper {
	public static final byte UNKOWN_TYPE = (byte) 0xFF;

	protected ArrayList<KitBaseDevType> supportDevType = new ArrayList<KitBaseDevType>();

	public void addSupportDevType(KitBaseDevType devType) {
		supportDevType.add(devType);
	}

	public void clearSupportDevTYpe() {
		supportDevType.clear();
	}

	/**
	 * Returns null both when no registered type matches and when the matching type's generateDev
	 * returns null.
	 */
	public BaseWifiDev generateDev(int handle, int subType, int extType) {
		for (KitBaseDevType type : supportDevType) {
			if (type.isMyType(subType, extType)) {
				return type.generateDev(handle);
			}
		}

		return null;
	}

	public BaseWifiDevInfo getDevInfo(int handle, int subType, int extType) {
		for (KitBaseDevType type : supportDevType) {
			if (type.isMyType(subType, extType)) {
				return type.getDevInfo(handle);
			}
		}

		return null;
	}

	/**
	 * A pair that no type matches counts as not an RF slave.
	 */
	public boolean isRfSlave(int subType, int extType) {
		for (KitBaseDevType type : supportDevType) {
			if (type.isMyType(subType, extType)) {
				return type.isRfSlave();
			}
		}

		return false;
	}
	public boolean isSupportType(int subType, int extType) {
		for (KitBaseDevType type : supportDevType) {
			if (type.isMyType(subType, extType)) {
				return true;
			}
		}

		return false;
	}
	
	public boolean isUnkownType(byte subType, byte extType) {
		// Both bytes must equal 0xFF; a single unknown half is not enough.
		if ((subType == UNKOWN_TYPE) && (extType == UNKOWN_TYPE)) {
			return true;
		} else
			return false;
	}
}
