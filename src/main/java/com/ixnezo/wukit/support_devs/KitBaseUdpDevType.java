/*
 * Base type for UDP devices. Their info object comes from CLib.ClSdkGetUdpDev, built from a flag
 * set and a class name that subclasses can override.
 */
package com.ixnezo.wukit.support_devs;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;

import java.util.BitSet;

public abstract class KitBaseUdpDevType extends KitBaseDevType
{
    protected KitBaseUdpDevType(int[] subType, int[][] extTypes)
    {
	super(subType, extTypes);
    }

    public String getInfoClassName()
    {
	return "";
    }

    public BitSet getInfoFlag()
    {
	// Sets bits 0, 7 and 8 of INFO_BIT. Subclasses may add more, as the rfgw type adds bit 10.
	BitSet info = new BitSet();
	info.set(KitBaseDevType.INFO_BIT.INFO_BIT_COMMON.ordinal());
	info.set(KitBaseDevType.INFO_BIT.INFO_BIT_UDP_COMMON.ordinal());
	info.set(KitBaseDevType.INFO_BIT.INFO_BIT_UDP_DEV.ordinal());
	return info;
    }

    public BaseUdpDevInfo getDevInfo(int handle)
    {
	return CLib.ClSdkGetUdpDev(handle, getInfoFlag(), getInfoClassName());
    }
}
