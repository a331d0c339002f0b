/*
 * Top-level heat pump record: temperature, mode and power flag, plus nested status, binding,
 * upgrade, config and hardware-version records.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPC
{
	public short tmp;
	public byte mode;
	public boolean on;
	
	public ClibTbPcStat status;
	public ClibTbPCBind bindinfo;
	public ClibTbPCUpgrade upgrade_info;
	public ClibTbPCConfig  config;
	public ClibTbPCHdVer hd_ver;
}
