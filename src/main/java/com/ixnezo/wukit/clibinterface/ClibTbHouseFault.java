/*
 * Fault and status record for the combined device, filled as plain public fields.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbHouseFault
{
	
    public byte cid;   /**客户ID*/      
    public byte valve_expansion;
		/**阀门 0两个阀门都打开，1只打开室内的阀门，2只打开热水通道阀门*/
    public short slave_onoff;    /**从模块状态*/    
    /**
     * Read dev_fault bit by bit, since each low bit flags a separate fault.
     */
    public short dev_fault;
		/**煤气故障，0位(无头)电压5.1V-5.4V；1位(无头)未连接主机;2位(无头)NK故障。*/
    public short load_state;  /**负载状态*/  
    public short dev_guard;/**设备防护预留*/  

}
