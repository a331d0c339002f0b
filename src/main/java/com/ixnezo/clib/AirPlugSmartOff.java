/*
 * Plain data holder for smart power-off settings, with no behaviour of its own.
 */
package com.ixnezo.clib;

public class AirPlugSmartOff
{
	public int off_time;//最长制冷时间
	public boolean on;//!> 智能关机开关,true-开,false-关
	public boolean push_on;//!< 定时到达时推送分时电价使能,true-使能,false-关闭
}
