/*
 * Electric fan state: running flag, oscillation flag, gear, timer and power, with gear constants
 * from 1 (sleep) to 4 (high).
 */
package com.ixnezo.clib;

public class IaElectricfan {
    public static final int ELECTRICFAN_GEAR_SLEEP = 1;
    public static final int ELECTRICFAN_GEAR_LOW = 2;
    public static final int ELECTRICFAN_GEAR_MID = 3;
    public static final int ELECTRICFAN_GEAR_HI = 4;
    public static final short WHEEL_ITEM_TYPE_FAN_30M = 5;   //风扇30分钟定时时间
	
    public boolean work;
    public boolean shake;
    public int gear;
    public int timer;
    public int power;
};
