package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.clibinterface.ClibEplugInfo;

/**
 * Energy plug calls of a kit, by device handle.
 */
public interface KitEplugApi {
    ClibEplugInfo epGetInfo(int handle);

    /**
     * power is the state to switch the plug to; the int is a result code.
     */
    int epSetPower(int handle, boolean power);
}
