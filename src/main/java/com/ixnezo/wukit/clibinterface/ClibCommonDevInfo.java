package com.ixnezo.wukit.clibinterface;

/**
 * Common part of a Wi-Fi device's info; handle is the user handle the device was logged in with.
 */
public class ClibCommonDevInfo
{
    /**
     * The device classes pass this handle to every native call they make.
     */
    public int handle;
    public long sn;
    public String nickname;
    public boolean is_online;
    public byte net_type;
    public byte sub_type;
    public byte ext_type;
}
