package com.ixnezo.clib;

public class LedeLampTimerInfo extends AirplugTimer{
	public int r;			// 红色
	public int g;			// 绿色
	public int b;			// 蓝色
	public int cold;		// 白光
	public int l;			// 亮度
	public int action;
	public int modeId;
}
