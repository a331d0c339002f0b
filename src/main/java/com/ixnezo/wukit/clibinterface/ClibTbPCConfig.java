/*
 * Collects the heat pump configuration: mode temperatures, bottom electric heat, valve, misc,
 * defrost and protection groups.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCConfig
{
	public ClibTbPCConfTemp auto_tmp;
	public short bottom_ele_heat_tmp;
	public byte   org_type_tmp;
	public ClibTbPCEev eev;
	public ClibTbPCMisc misc;
	public ClibTbPCDefrost defrost;
    public ClibTbPCProtect protect;    
}
