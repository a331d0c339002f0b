/*
 * Wraps one energy plug. Its cached plug state is read from the EplugInfo it was built with. Power
 * changes go to the native library with the device's handle, and the result is mapped through
 * KitRs.
 */
package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibEplugInfo;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kits.KitRs;

/**
 * Energy plug device.
 */
public class EplugDev extends BaseWifiDev {
    protected EplugInfo eplugDevInfo;

    public EplugDev(EplugInfo devInfo) {
        super(devInfo);
        // Keeps the subtype-typed reference so epGetInfo can reach eplug_info without a cast.
        eplugDevInfo = devInfo;
    }

    public ClibEplugInfo epGetInfo() {
        return eplugDevInfo.eplug_info;
    }

    public int epSetPower(boolean power) {
        return KitRs.clibRsMap(CLib.ClEbCtrlWork(devInfo.commonInfo.handle, power));
    }
}
