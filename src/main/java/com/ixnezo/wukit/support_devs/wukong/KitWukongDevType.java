/*
 * Device-type handler that fetches AirplugInfo for a handle from CLib using a fixed mask and wraps
 * it in an AirplugDev; a failed fetch gives null instead of a device.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.support_devs.KitBaseDevType;

import java.util.BitSet;

public class KitWukongDevType extends KitBaseDevType {

	public KitWukongDevType(int[] devTypes, int[][] subDevTypes) {
		super(devTypes, subDevTypes);
	}

	@Override
	public AirplugDev generateDev(int deviceHandle) {
		AirplugInfo dev = getDevInfo(deviceHandle);
		if(dev != null) {
			return new AirplugDev(dev);
		}
		else {
			return null;
		}
	}

	@Override
	public AirplugInfo getDevInfo(int deviceHandle) {
		return CLib.ClSdkGetDevAirplug(deviceHandle, getInfoFlag());
	}

	@Override
	public BitSet getInfoFlag() {
		BitSet mask = new BitSet();
		// Sets bits 0 through 5, six bits in all; a new mask is built on every call.
		for (int i = 0; i < 6; i++) {
			mask.set(i);
		}
		return mask;
	}
}
