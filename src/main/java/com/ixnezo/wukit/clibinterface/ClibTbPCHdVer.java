/*
 * Four short version fields, a version and an MCU value for both ele_band and line_band, plus
 * sys_type.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCHdVer
{
	public short ele_band_ver;               
    public short line_band_ver;              
    public short ele_band_mcu;               
    public short line_band_mcu;              
    public short sys_type;
}
