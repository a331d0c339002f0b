/*
 * Device type for the gateway itself. It asks the UDP info call for an RfgwInfo, with the
 * slave-type bit added to the flags, and builds an RfgwDev from that info.
 */
package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;
import com.ixnezo.wukit.support_devs.KitBaseDevType;
import com.ixnezo.wukit.support_devs.KitBaseUdpDevType;

import java.util.BitSet;

public class KitRfgwDevType extends KitBaseUdpDevType
{

    public KitRfgwDevType(int[] subType, int[][] extTypes)
    {
	super(subType, extTypes);
    }

    @Override
    public RfgwInfo getDevInfo(int handle)
    {
	BaseUdpDevInfo info = super.getDevInfo(handle);
	// A null or differently typed native result yields null, which in turn makes generateDev
	// return null.
	if (info instanceof RfgwInfo)
	    return (RfgwInfo) info;
	else
	    return null;
    }

    @Override
    public String getInfoClassName()
    {
	return "rfgw/RfgwInfo";
    }

    @Override
    public BitSet getInfoFlag()
    {
	BitSet info = super.getInfoFlag();
	// Adds bit 10 to the inherited bits 0, 7 and 8.
	info.set(KitBaseDevType.INFO_BIT.INFO_BIT_SLAVES_TYPE.ordinal());

	return info;
    }

    @Override
    public BaseWifiDev generateDev(int handle)
    {
	RfgwInfo info = getDevInfo(handle);
	BaseWifiDev dev = null;
	if(info != null)
	{
	    RfgwDev rfgw =  new RfgwDev(info);
	    // The caller receives the value returned by updateRfSlave, not the rfgw reference.
	    dev = rfgw.updateRfSlave();
	}
	
	return dev;
    }
}
