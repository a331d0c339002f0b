package com.ixnezo.wukit.clibinterface;

public class ClibRfgwLampRemoteKey
{     
	/**
	 * real_count and slave_count are separate counts, so slave_handle need not be filled up to
	 * slave_count.
	 */
	public short real_count; //slave个数
    public short slave_count; //整个遥控器的slave个数 numofslave
    public int[] slave_handle;
    public byte lamp_type;  //0 灯支路 1需求推送 
}
