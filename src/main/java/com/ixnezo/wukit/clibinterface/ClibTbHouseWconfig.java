/*
 * Holds the combined device's working configuration: electric auxiliary heat, the heating defrost
 * thresholds, time and cycle, backlight delay, system function, fan mode and return-difference
 * settings. All fields are public and set directly, and nothing here enforces the ranges given in
 * the field notes.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbHouseWconfig
{
	
    public byte cid;   /**客户ID*/                
    public byte eheat_value;/**电辅热功率*/   
    public byte start_heat_defrost_temp;/** 开启制热除霜线温度*/ 
    public byte stop_heat_defrost_temp;/**结束制热除霜线温度 */    
    public byte stop_heat_defrost_time;/** 停止制热除霜时间*/
    public byte backlight_delay_time;/** 背光延迟时间 */    
    public byte heat_defrost_circle;/**制热除霜周期 */
    public short sysfunc;/** 系统功能：0：背光常亮 1:有用户操作，背光亮，20s延迟灭 */  
    public short facility_state;/**设施状态 */
    public byte fan_mode;/** 风机模式 */ 
    public byte return_diff_temp;/** 回差的温度是2-16c*/ 
    public byte return_cold_switch;
}
