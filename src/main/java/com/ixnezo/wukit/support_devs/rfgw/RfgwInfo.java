/*
 * Gateway data holder: native gateway info plus one digest per bound slave, read by RfgwDev.
 */
package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.wukit.clibinterface.ClibRfGwInfo;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;
import com.ixnezo.wukit.support_devs.RfSlaveDigest;

public class RfgwInfo extends BaseUdpDevInfo{
    public ClibRfGwInfo rfgwInfo;
    public RfSlaveDigest[] slaveDigests ;
}
