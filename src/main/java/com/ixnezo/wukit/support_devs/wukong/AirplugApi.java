/*
 * Control contract for an air-conditioner plug. One getter returns the native info snapshot, and
 * commands return int results. AirplugDev implements it by forwarding each command to a CLib call
 * using the device handle.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirPlugInfo;
import com.ixnezo.wukit.clibinterface.ClibAirplugCurveCtrl;
import com.ixnezo.wukit.clibinterface.ClibAirplugTempCtrl;

public interface AirplugApi {
    ClibAirPlugInfo acGetInfo();
    int acJustifyFanGear(boolean onoff);
    int acJustifyFantat(byte fanRot);
    int acJustifyPower(boolean onoff);
    int acJustifyRootTemp( short tempTenMutiple);
    int acResetIrCodeId(int irid);
    int acSetChildLock(byte lockMode);
    int acSetCurveCtrl(ClibAirplugCurveCtrl curveCtrl);
    int acSetMode(byte mode);
    int acSetPower(boolean onoff);
    int acSetTemp(byte temp);
    int acSetTempCtrl(ClibAirplugTempCtrl tempCtrl);
    int acSetWindDirection(byte dir);
    int acSetWindGear(byte wind);
    int acStartCodeMatch(int irid);
    int acStopCodeMatch();


}
