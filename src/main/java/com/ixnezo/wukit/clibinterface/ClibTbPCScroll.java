/*
 * Holds three temperature readings for one entry of the status record's scroll_tmp array.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCScroll
{
	public short  scroll_tmp;          
    public short  back_air_tmp;       
    public short  out_air_tmp;    
	
	



}
