/*
 * Reads and sets a device's smart power-on, power-off and sleep behaviour by handle. Each mode has
 * a setter taking its own Clib parameter type and a separate enable switch, so parameters and
 * on/off state are set by different calls. smartGetInfo reads the current state back.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibSmartInfo;

public interface KitSmartApi
{
    ClibSmartInfo smartGetInfo(int handle);  //得到智能信息
    int smartSetPowerOnParam(int handle, ClibAirconSmartOnParam param); //设置智能开机参数
    int smartSetPowerOnEnable(int handle, boolean enable);  //设置智能开机是否生效
    int smartSetPowerOffParam(int handle, ClibAirconSmartOffParam param); //设置智能关机参数
    int smartSetPowerOffEnable(int handle, boolean enable); //设置智能关机是否生效
    int smartSetSleepParam(int handle, ClibAirconSmartSleepParam param); //设置智能睡眠参数
    int smartSetSleepEnable(int handle, boolean enable); //设置智能睡眠是否生效
}
