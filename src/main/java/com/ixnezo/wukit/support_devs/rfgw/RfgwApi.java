/*
 * Mirrors KitRfgwApi without the gateway handle argument, one method per gateway operation.
 */
package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.wukit.clibinterface.ClibRfDevCommInfo;
import com.ixnezo.wukit.clibinterface.ClibRfGwInfo;

public interface RfgwApi
{
    ClibRfGwInfo rfgwGetInfo();

    int rfgwBindSlave(long sn);

    int rfgwChangeSlaveName(int handle, String devName);

    int rfgwUnbindSlave(int[] handle);

    int rfgwUnbindSlaveAll();

    int rfgwQuerySlaveList();

    int rfgwQuerySlaveStat(int[] handle);

    int rfgwQueryUpgrade();

    ClibRfDevCommInfo rfgwGetSlaveCommInfo(int handle);
}
