package com.ixnezo.wukit.clibinterface;

/**
 * Identity of a device: handle, serial number, name and type.
 */
public class ClibBaseDevInfo
{
    /**
     * handle is what native calls take; sn is the serial number.
     */
    public int handle;
    public long sn;
    public String name;
    public byte sub_type;
    public byte ext_type;
}
