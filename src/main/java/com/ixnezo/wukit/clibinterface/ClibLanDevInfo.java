package com.ixnezo.wukit.clibinterface;

/**
 * A device found by the LAN probe. sm_success_time is the number of seconds since the device was
 * put on the network by smart config.
 */
public class ClibLanDevInfo
{
    public int handle;
    public long dev_sn;
    public int dev_type;
    public byte ext_type;
    public int dev_run_mode;
    public byte is_upgrading;
    /**
     * Seconds since smart config put the device on the network; 90 means a minute and a half ago.
     */
    public int sm_success_time;
}
