package com.ixnezo.wukit.support_devs.lede;

import com.ixnezo.wukit.clibinterface.ClibLedeInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeStat;
import com.ixnezo.wukit.clibinterface.ClibLedeTimer;

/**
 * LED lamp calls of a kit, by device handle.
 */
public interface KitLedeApi {
    /**
     * Info comes back as an object; the three calls that change the lamp return result codes.
     */
    ClibLedeInfo ledeGetInfo(int handle);

    int ledeSetTimer(int handle, ClibLedeTimer timer);

    int ledeDelTimer(int handle, int id);

    int ledeSetStat(int handle, ClibLedeStat stat);
}
