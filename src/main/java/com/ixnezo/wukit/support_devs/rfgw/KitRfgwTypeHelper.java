/*
 * Abstract registry for RF gateway kits. It registers the gateway type first and resolves RF
 * slaves by scanning for a type matching the slave's sub and ext type bytes.
 */
package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.wukit.dev.BaseRfDev;
import com.ixnezo.wukit.devdata.BaseRfDevinfo;
import com.ixnezo.wukit.support_devs.KitBaseDevType;
import com.ixnezo.wukit.support_devs.KitBaseRfDevType;
import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

public abstract class KitRfgwTypeHelper extends KitDevTypeHelper
{

    protected KitRfgwTypeHelper()
    {
	// Runs before any subclass constructor, so the gateway type (sub 30, ext 1) always heads the
	// list.
	int subTypes[] = { 30 };
	int extTypes[][] = { { 1 } };
	KitRfgwDevType rfgw = new KitRfgwDevType(subTypes, extTypes);
	supportDevType.add(rfgw);
    }

    // 对于rf设备，需通过其网关获得子设备信息
    public BaseRfDevinfo getRfDevInfo(int handle, int slaveId, byte subType, byte exType)
    {
	for (KitBaseDevType type : supportDevType)
	{
	    if (type.isMyType(subType, exType))
	    {
		// A matching type that is not an RF type, such as the gateway's own UDP type, is skipped
		// and the scan continues instead of returning.
		if(type instanceof KitBaseRfDevType)
		{
		    KitBaseRfDevType rfType = (KitBaseRfDevType)type;
		    return rfType.getRfSlaveInfo(handle, slaveId);
		}
	    }
	}

	// Reached when no registered RF type matches the pair.
	return null;
    }
    
    public BaseRfDev generateRfDev(int handle, int slaveId, byte subType, byte exType)
    {
	for (KitBaseDevType type : supportDevType)
	{
	    if (type.isMyType(subType, exType))
	    {
		if(type instanceof KitBaseRfDevType)
		{
		    KitBaseRfDevType rfType = (KitBaseRfDevType)type;
		    return rfType.generateRfSlave(handle, slaveId);
		}
	    }
	}

	return null;
    }
}
