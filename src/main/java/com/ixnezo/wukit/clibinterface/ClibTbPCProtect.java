/*
 * Protection settings: in/out and environment temperatures, dst_tmp_pro, cooling and heating
 * outlet water values, pump start and delay times, and inlet water temperature.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCProtect
{
	public short in_out_tmp;          
    public short wind_ordor_tmp;      
    public short env_tmp;               
    public short dst_tmp_pro;         
    public short cool_out_water;         
    public short heat_out_water;        
    public short pump_begin_time;     
    public short pump_delay_time;
 	public short in_water_tmp; 
}
