/*
 * Cooling, heating and heat pump differences, a work value, and the sys_num and sys_select bytes.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCMisc
{
	public short cool_diff;
	public short hot_diff;
	public short heat_pump_diff;
	public short work;		
    public byte sys_num;     
    public byte sys_select;  
}
