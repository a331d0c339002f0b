/*
 * Binding record: the device serial string, binding state and device state.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCBind
{
	public String tb_sn;              /** tb_sn混合设备唯一码 */                 
    public short  bind_state;         /** 绑定状态 */                            
    public short  dev_state;
}
