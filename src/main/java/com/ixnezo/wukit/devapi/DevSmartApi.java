/*
 * Declares air conditioner smart modes: sleep, power-on and power-off, each with an enable switch
 * and a separate parameter object, plus one call that reads their combined info.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibSmartInfo;

public interface DevSmartApi {
    int smartSetSleepEnable(boolean on_off);

    int smartSetSleepParam(ClibAirconSmartSleepParam param);

    int smartSetPowerOnEnable(boolean on_off);

    int smartSetPowerOnParam(ClibAirconSmartOnParam param);

    int smartSetPowerOffEnable(boolean on_off);

    int smartSetPowerOffParam(ClibAirconSmartOffParam param);

    ClibSmartInfo smartGetInfo();
}
