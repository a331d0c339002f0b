/*
 * Holds one remote's handle, id, lamp type and per-key slave lists.
 */
package com.ixnezo.wukit.clibinterface;

//多业遥控器信息
public class ClibRfgwLampRemote
{

	
	    public int handle; 
	    public int r_id; 
	   public byte lamp_type;  //0 灯支路 1需求推送
	   public ClibRfgwLampRemoteKey[] key;
}
