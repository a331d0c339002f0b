/*
 * Holds a snapshot of one device found by LAN probing, copied field by field from the SDK's
 * ClibLanDevInfo at construction and on each update.
 */
package com.ixnezo.wukit.user;

import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;

public class KitLanDev {
    public byte is_upgrading;
    public byte ext_type;
    public int dev_run_mode;
    public int handle;
    public int dev_type;
    public long dev_sn;

    public KitLanDev(ClibLanDevInfo devInfo) {
        update(devInfo);
    }

    /**
     * Identity rests on the handle alone, so a device whose serial or type changed but kept its
     * handle still counts as the same device.
     */
    public boolean isSameDev(ClibLanDevInfo devInfo) {
        if (this.handle == devInfo.handle) {
            return true;
        }
        return false;
    }

    public void update(ClibLanDevInfo devInfo) {
        this.handle = devInfo.handle;
        this.dev_sn = devInfo.dev_sn;
        this.dev_type = devInfo.dev_type;
        this.ext_type = devInfo.ext_type;
        this.dev_run_mode = devInfo.dev_run_mode;
        this.is_upgrading = devInfo.is_upgrading;
    }
}
