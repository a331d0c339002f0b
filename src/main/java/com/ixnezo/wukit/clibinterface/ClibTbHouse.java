/*
 * Gathers one combined device's binding state and identifier with its temperature, fault, two
 * config and other-info records.
 */
package com.ixnezo.wukit.clibinterface;

//一站式
public class ClibTbHouse
{
	
	public short bind_state;   /** 绑定状态 */   
	public String tb_sn;/** tb_sn混合设备唯一码 */ 
	public ClibTbHouseTemp temp_info;
	public ClibTbHouseFault fault_stat;
	public ClibTbHouseUconfig u_config;
	public ClibTbHouseWconfig w_config;
	public ClibTbHouseOther other_info;

}
