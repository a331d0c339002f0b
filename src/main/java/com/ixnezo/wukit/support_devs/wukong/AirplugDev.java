/*
 * Controls an air-conditioner plug through the native CLib library. Each command passes the handle
 * from the inherited devInfo, plus the request, to one CLib call and maps its result with
 * KitRs.clibRsMap. Optional features are gated on capability flags in the current AirplugInfo
 * snapshot; a false flag returns -2 without any native call. Getters return sub-objects of
 * airplugDevInfo, which setDevInfo replaces after passing the info to the base class, so checks
 * always read the latest snapshot.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibAirPlugInfo;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibAirplugCurveCtrl;
import com.ixnezo.wukit.clibinterface.ClibAirplugTempCtrl;
import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibElecInfo;
import com.ixnezo.wukit.clibinterface.ClibLedInfo;
import com.ixnezo.wukit.clibinterface.ClibPeriodTimer;
import com.ixnezo.wukit.clibinterface.ClibSmartInfo;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devapi.DevElecApi;
import com.ixnezo.wukit.devapi.DevLedApi;
import com.ixnezo.wukit.devapi.DevSmartApi;
import com.ixnezo.wukit.devapi.DevTimerApi;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

public class AirplugDev extends BaseWifiDev implements DevElecApi, DevLedApi,DevSmartApi,DevTimerApi,AirplugApi {
    /**
     * Gated methods dereference its airPlugInfo, elec_info, led_info and timer_info, so whichever
     * one a call reads must be non-null.
     */
    protected AirplugInfo airplugDevInfo = null;

    public AirplugDev(AirplugInfo devInfo) {
        super(devInfo);
        airplugDevInfo = devInfo;
    }


    @Override
    public ClibAirPlugInfo acGetInfo() {
        return airplugDevInfo.airPlugInfo;
    }

    @Override
    public int acJustifyFanGear(boolean onoff) {
        // Needs is_support_param_ajust; with it false the call returns -2 and the fan command is
        // never sent.
        if (!acGetInfo().is_support_param_ajust) {
            return -2;
        } else {
            return KitRs.clibRsMap(CLib.ClSaSetFanSpeedOpposite(devInfo.commonInfo.handle, onoff));
        }
    }


    @Override
    public int acJustifyFantat(byte fanRot) {
        ClibAirPlugInfo clibAirPlugInfo = acGetInfo();
        // Both flags are required: a plug that supports parameter adjustment but has is_same_fan
        // false still gets -2.
        if (!clibAirPlugInfo.is_support_param_ajust || !clibAirPlugInfo.ajust_info.is_same_fan) {
            return -2;
        } else {
            return KitRs.clibRsMap(CLib.ClSaSetFanStat(devInfo.commonInfo.handle, fanRot));
        }
    }

    @Override
    public int acJustifyPower(boolean onoff) {
        ClibAirPlugInfo clibAirPlugInfo = acGetInfo();
        // Same double gate as acJustifyFantat, here on is_same_onoff_code.
        if (!clibAirPlugInfo.is_support_param_ajust || !clibAirPlugInfo.ajust_info.is_same_onoff_code) {
            return -2;
        } else {
            return KitRs.clibRsMap(CLib.ClAcModifyMatchOnoffStatus(devInfo.commonInfo.handle, onoff));
        }
    }

    @Override
    public int acJustifyRootTemp(short tempTenMutiple) {
        if (!acGetInfo().is_support_room_temp_ajust) {
            return -2;
        } else {
            return KitRs.clibRsMap(CLib.ClCommUdpSetEnvTempAdjustValue(devInfo.commonInfo.handle, tempTenMutiple));
        }
    }

    @Override
    public int acResetIrCodeId(int irid) {
        // Not gated by any capability flag, unlike the adjust methods above.
        return KitRs.clibRsMap(CLib.ClSaAirRestIrCodeId(devInfo.commonInfo.handle, irid));
    }

    @Override
    public int acSetChildLock(byte lockMode) {
        if (!acGetInfo().is_support_child_lock) {
            return -2;
        } else {
            return KitRs.clibRsMap(CLib.ClSaSetChildLockStat(devInfo.commonInfo.handle, lockMode));
        }
    }

    @Override
    public int acSetCurveCtrl(ClibAirplugCurveCtrl curveCtrl) {
        if (!acGetInfo().is_support_temp_curve) {
            return -2;
        } else {
            return KitRs.clibRsMap(CLib.ClAcSetTempCurve(devInfo.commonInfo.handle, curveCtrl));
        }
    }

    @Override
    public int acSetMode(byte mode) {
        return KitRs.clibRsMap(CLib.ClSaAirCtrlMode(devInfo.commonInfo.handle, mode));
    }

    @Override
    public int acSetPower(boolean onoff) {
        return KitRs.clibRsMap(CLib.ClSaAirCtrlPower(devInfo.commonInfo.handle, onoff));
    }

    @Override
    public int acSetTemp(byte temp) {
        return KitRs.clibRsMap(CLib.ClSaAirCtrlTemp(devInfo.commonInfo.handle, temp));
    }

    @Override
    public int acSetTempCtrl(ClibAirplugTempCtrl tempCtrl) {
        if (!acGetInfo().is_support_temp_ac_ctrl) {
            return -2;
        } else {
            return KitRs.clibRsMap(CLib.ClAcSetTempCtrlV2(devInfo.commonInfo.handle, tempCtrl));
        }
    }

    @Override
    public int acSetWindDirection(byte dir) {
        return KitRs.clibRsMap(CLib.ClSaAirCtrlWindDirect(devInfo.commonInfo.handle, dir));
    }

    @Override
    public int acSetWindGear(byte wind) {
        return KitRs.clibRsMap(CLib.ClSaAirCtrlWind(devInfo.commonInfo.handle, wind));
    }

    @Override
    public int acStartCodeMatch(int irid) {
        // The second argument is always false from this class.
        return KitRs.clibRsMap(CLib.ClStartCodeMatch(devInfo.commonInfo.handle, false, irid));
    }

    @Override
    public int acStopCodeMatch() {
        return KitRs.clibRsMap(CLib.ClStopCodeMatch(devInfo.commonInfo.handle));
    }


    @Override
    public AirplugInfo getDevInfo() {
        return airplugDevInfo;
    }




    @Override
    public void setDevInfo(BaseWifiDevInfo info) {
        // A non-AirplugInfo argument is ignored, so the previous snapshot and its capability flags
        // stay in effect.
        if (info instanceof AirplugInfo) {
            super.setDevInfo(info);
            airplugDevInfo = (AirplugInfo) info;
        }

    }





    @Override
    public int elecClear() {
        // The second argument is fixed at 0.
        return KitRs.clibRsMap(CLib.ClElecClear(devInfo.commonInfo.handle, 0));
    }

    @Override
    public ClibElecInfo elecGetInfo() {
        return airplugDevInfo.elec_info;
    }

    @Override
    public int elecJustify(short value) {
        // Gated on the flag inside elec_info, not on the airplug info used by the ac methods.
        if (!elecGetInfo().is_support_elec_ajust) {
            return -2;
        } else {
            return KitRs.clibRsMap(CLib.ClCommUdpSetElecAjustValue(devInfo.commonInfo.handle, value));
        }
    }

    @Override
    public int elecRefresh() {
        return KitRs.clibRsMap(CLib.ClRefreshElecInfo(devInfo.commonInfo.handle));
    }

    @Override
    public int elecSetPeakPrice(int priceHundred) {
        return KitRs.clibRsMap(CLib.ClSaAirSetPeakPrice(devInfo.commonInfo.handle, priceHundred));
    }

    @Override
    public int elecSetPeakTime(short openTime, short closeTime) {
        return KitRs.clibRsMap(CLib.ClSaAirSetPeakTime(devInfo.commonInfo.handle, openTime, closeTime));
    }

    @Override
    public int elecSetValleyPrice(int priceHundred) {
        return KitRs.clibRsMap(CLib.ClSaAirSetValleyPrice(devInfo.commonInfo.handle, priceHundred));
    }

    @Override
    public int elecSetValleyTime(short openTime, short closeTime) {
        return KitRs.clibRsMap(CLib.ClSaAirSetValleyTime(devInfo.commonInfo.handle, openTime, closeTime));
    }









    @Override
    public ClibLedInfo ledGetInfo() {
        return airplugDevInfo.led_info;
    }

    @Override
    public int ledSetColor(int color ,int lightness) {
        // Same gating pattern with the branches reversed: the color command runs only when
        // is_support_led_color is true, otherwise -2.
        if (ledGetInfo().is_support_led_color) {
            return KitRs.clibRsMap(CLib.ClSaAirSetLedColor(devInfo.commonInfo.handle, color, lightness));
        } else {
            return -2;
        }
    }

    @Override
    public int ledSetPower(int power) {
        return KitRs.clibRsMap(CLib.ClSaAirCtrlLedPower(devInfo.commonInfo.handle, power));
    }


    @Override
    public ClibSmartInfo smartGetInfo() {
        return airplugDevInfo.smart_info;

    }

    @Override
    public int smartSetPowerOffEnable(boolean onoff) {
        return  KitRs.clibRsMap(CLib.ClSaAirSetSmartPowerOFF(devInfo.commonInfo.handle,onoff));
    }

    @Override
    public int smartSetPowerOffParam(ClibAirconSmartOffParam param) {
        return  KitRs.clibRsMap(CLib.ClSaAirSetSmartPowerOffParam(devInfo.commonInfo.handle,param));
    }

    @Override
    public int smartSetPowerOnEnable(boolean onoff) {
        return  KitRs.clibRsMap(CLib.ClSaAirSetSmartPowerON(devInfo.commonInfo.handle,onoff));
    }

    @Override
    public int smartSetPowerOnParam(ClibAirconSmartOnParam param) {
        return  KitRs.clibRsMap(CLib.ClSaAirSetSmartOnParam(devInfo.commonInfo.handle,param));
    }

    @Override
    public int smartSetSleepEnable(boolean onoff) {
        return  KitRs.clibRsMap(CLib.ClSaAirSetSmartSleep(devInfo.commonInfo.handle,onoff));
    }

    @Override
    public int smartSetSleepParam(ClibAirconSmartSleepParam param) {
        return  KitRs.clibRsMap(CLib.ClSaAirSetSmartSleepParam(devInfo.commonInfo.handle,param));
    }



    @Override
    public int timerDelete(byte index) {
        // The delete call is chosen by is_support_period_timer. For example, with the flag true
        // and index 3, ClSaAirDelPeriodTimer(handle, 3) runs; with it false, ClSaAirDeleteTimer
        // runs.
        return KitRs.clibRsMap(airplugDevInfo.timer_info.is_support_period_timer ? CLib.ClSaAirDelPeriodTimer(devInfo.commonInfo.handle, index) : CLib.ClSaAirDeleteTimer(devInfo.commonInfo.handle, index));
    }

    @Override
    public ClibTimerInfo timerGetInfo() {
        return airplugDevInfo.timer_info;
    }

    @Override
    public int timerRefresh() {
        return KitRs.clibRsMap(CLib.ClRefreshAirPlugTimer(devInfo.commonInfo.handle));
    }

    @Override
    public int timerSet(ClibBaseTimer timer) {
        // -2 remains the result only when period timers are supported but the timer passed is not
        // a ClibPeriodTimer.
        int ret = -2;
        if (timerGetInfo().is_support_period_timer) {
            if (timer instanceof ClibPeriodTimer) {
                // Among period timers, is_support_ext_period_timer picks the extended V2 call over
                // the plain period call.
                if (timerGetInfo().is_support_ext_period_timer) {
                    ret = KitRs.clibRsMap(CLib.ClCommUdpExtPeriodTimerSetV2(devInfo.commonInfo.handle, (ClibPeriodTimer) timer));
                } else {
                    ret = KitRs.clibRsMap(CLib.ClSaAirModifyPeriodTimerV2(devInfo.commonInfo.handle, (ClibPeriodTimer) timer));
                }
            }
        } else {
            // Without period-timer support, any ClibBaseTimer, including a ClibPeriodTimer, goes
            // to the plain modify call.
            ret = KitRs.clibRsMap(CLib.ClSaAirModifyTimerV2(devInfo.commonInfo.handle, timer));
        }
        return ret;
    }
}
