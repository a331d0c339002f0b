package com.ixnezo.clib;

/**
 * Voltage limits are 180..240 and current limits 0..40; there are at most 16 channels.
 */
public class PdcJCXInfo {

public final static int JCX_ELE_V_MAX=240;	// 最大电压
public final static int JCX_ELE_V_MIN=180;	// 最小电压
public final static int JCX_ELE_A_MAX=40;	// 最大安培
public final static int JCX_ELE_A_MIN=0;	// 最小安培
	
public final static int MAX_JCX_CHANNEL=16;
public int jcx_soft_ver;
public int jcx_hardware_ver;
public int jcx_sn;
public int active_degree; //有功电度数	
public int reactive_degree;	//无功电度数		
public int elec;				//电流	
public int voltage;				//电压
public int frequency;			//频率	
public int power_factor;		//功率因素
public int active_power;		//有功功率
public int reactive_power;		//无功功率
public int channelstat;
public int channel_num;		//通道数

public String[] channel_names;			// 通道名称

	
	
};
