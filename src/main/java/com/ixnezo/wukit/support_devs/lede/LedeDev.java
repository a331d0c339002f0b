/*
 * Wraps one LED lamp. Reads come from the ledeInfo field. Timer and state changes go to the native
 * library with the device's handle, and each native result code is translated through
 * KitRs.clibRsMap.
 */
package com.ixnezo.wukit.support_devs.lede;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibLedeInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeStat;
import com.ixnezo.wukit.clibinterface.ClibLedeTimer;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

/**
 * LED lamp device.
 */
public class LedeDev extends BaseWifiDev {
    /**
     * This class never assigns it, so ledeGetInfo returns whatever other code stored here, or null
     * before that.
     */
    protected ClibLedeInfo ledeInfo;

    public LedeDev(BaseWifiDevInfo devInfo) {
        super(devInfo);
    }

    public ClibLedeInfo ledeGetInfo() {
        return ledeInfo;
    }

    public int ledeSetTimer(ClibLedeTimer timer) {
        return KitRs.clibRsMap(CLib.ClLedeSetTimer(devInfo.commonInfo.handle, timer));
    }

    public int ledeDelTimer(int id) {
        return KitRs.clibRsMap(CLib.ClLEDECtrDeleteTimer(devInfo.commonInfo.handle, id));
    }

    public int ledeSetStat(ClibLedeStat stat) {
        return KitRs.clibRsMap(CLib.ClLEDECtrStateV2(devInfo.commonInfo.handle, stat));
    }
}
