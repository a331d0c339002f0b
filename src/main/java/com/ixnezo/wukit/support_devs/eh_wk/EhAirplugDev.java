/*
 * Pairs an air plug with a remote control through the native library, addressing the plug by the
 * handle in its common info. Start and stop return codes go through KitRs.clibRsMap, while the
 * pair state comes back as CLib gives it.
 */
package com.ixnezo.wukit.support_devs.eh_wk;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibRcPairStat;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.support_devs.wukong.AirplugDev;

/**
 * Air plug that pairs with a remote control.
 */
public class EhAirplugDev extends AirplugDev {
    public EhAirplugDev(EhAirplugInfo devInfo) {
        super(devInfo);
    }

    public ClibRcPairStat ehacGetPairStat() {
        return CLib.ClRcGetMatchStatV2(devInfo.commonInfo.handle);
    }

    public int ehacStartPair(byte rcId, int param) {
        return KitRs.clibRsMap(CLib.ClRcStartMatch(devInfo.commonInfo.handle, rcId, param));
    }

    public int ehacStopPair(byte rcId) {
        return KitRs.clibRsMap(CLib.ClRcStopMatch(devInfo.commonInfo.handle, rcId));
    }
}
