/*
 * Heat pump runtime status: the set_on values, environment and water temperatures, supported
 * modes, run days, three fault words, pump and slave status.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPcStat
{
	public short  set_on;        
	public short  set_on1;       
	public short  set_on2;         
	public short  env_tmp;          
	public short  in_water_tmp;     
	public short  out_water_tmp;    
	public short  back_water_tmp; 
	public short  water_box_tmp;    
	public short  support_mode;      
	public short  sys_run_days;  
	public short fault1; 
	public short fault2;
	public short fault3;  
	public short pump_info; 
	public short slave_status; 	
	/**
	 * These arrays hold per-entry scroll temperatures and valve values, and their lengths are not
	 * fixed by this class.
	 */
	public ClibTbPCScroll[] scroll_tmp;       
	public short[] ele_valve;          
	                      
	
}
