package com.ixnezo.clib;

/**
 * Environment sensor readings.
 */
public class IfInfo {
	public int temp;				// 温度
	public int rh;					// 湿度
	public int pm25;				// pm2.5
	public int voc;					// voc
}
