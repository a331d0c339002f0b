/*
 * Routes air-conditioner plug calls, plus electricity, LED, smart-mode and timer calls, from a
 * device handle to the matching AirplugDev. Nearly every call first resolves the handle through
 * getAirplugDev, which uses KitUserManager. On failure an int method returns the status code
 * stored by that lookup and a getter returns null. On success the call is forwarded to the device
 * and its result is returned. Code matching works differently: one AirplugMatchProc named
 * "airplugCodeMatch" is registered with ClibEventDispachter, and acStopCodeMatch finds it again by
 * that name.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirPlugInfo;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibAirplugCurveCtrl;
import com.ixnezo.wukit.clibinterface.ClibAirplugTempCtrl;
import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibElecInfo;
import com.ixnezo.wukit.clibinterface.ClibLedInfo;
import com.ixnezo.wukit.clibinterface.ClibSmartInfo;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kitapis.KitElecApi;
import com.ixnezo.wukit.kitapis.KitLedApi;
import com.ixnezo.wukit.kitapis.KitSmartApi;
import com.ixnezo.wukit.kitapis.KitTimerApi;
import com.ixnezo.wukit.kits.BaseKit;
import com.ixnezo.wukit.kits.clibevent.AirplugEventMapper;
import com.ixnezo.wukit.kits.clibevent.AirplugMatchProc;
import com.ixnezo.wukit.kits.clibevent.ClibEventApi;
import com.ixnezo.wukit.kits.clibevent.ClibEventDispachter;
import com.ixnezo.wukit.kits.clibevent.ClibEventPump;
import com.ixnezo.wukit.kits.clibevent.CtrlEventMapper;
import com.ixnezo.wukit.kits.clibevent.SmartEventMapper;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;

/**
 * Every method takes the device handle as its first argument, and the kit keeps no per-device
 * state; its only field is the shared instance.
 */
public class AirplugKit extends BaseKit implements KitElecApi, KitLedApi,
        KitSmartApi, KitTimerApi, KitAirplugApi {

    /**
     * Created on the first getInstance call and never reset afterwards.
     */
    private static AirplugKit _instance = null;

    /**
     * Protected, so callers go through getInstance while subclasses can still be created.
     */
    protected AirplugKit() {
    }

    // Looks up the device; on failure stores -5 (no such handle) or -2 (not an airplug) in rs
    private AirplugDev getAirplugDev(int handle, IntParam rs) {
        AirplugDev ret = null;
        // Reset to 0 first, so a successful lookup reports 0 whatever value the caller's IntParam
        // held.
        rs.setValue(0);
        BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(handle);
        if (dev == null) {
            rs.setValue(-5);
        } else if (!(dev instanceof AirplugDev)) {
            rs.setValue(-2);
        } else {
            ret = (AirplugDev) dev;
        }
        return ret;
    }

    public static AirplugKit getInstance() {
        if (_instance == null) {
            _instance = new AirplugKit();
        }
        return _instance;
    }

    @Override
    public ClibAirPlugInfo acGetInfo(int deviceHandle) {
        BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(deviceHandle);
        // Does its own lookup instead of calling getAirplugDev, so an unknown handle and a
        // non-airplug device both give null and no status code.
        if (dev == null || !(dev instanceof AirplugDev)) return null;
        AirplugInfo devInfo = ((AirplugDev) dev).getDevInfo();
        // A device whose info object is null also gives null; otherwise the airPlugInfo field of
        // that info is returned as is.
        if(devInfo != null) return devInfo.airPlugInfo;
        else return null;
    }

    @Override
    public int acJustifyFanGear(int deviceHandle, boolean autoGear) {
        AirplugDev dev = null;
        // The int-returning calls below share this pattern: rs starts at 0 and getAirplugDev
        // overwrites it. For example, an unknown handle returns -5 and a device of another class
        // returns -2, and in both cases the device is never reached.
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        // On success, the device's own result is passed back unchanged.
        return dev.acJustifyFanGear(autoGear);
    }

    @Override
    public int acJustifyFanStat(int deviceHandle, byte fanStat) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        // Forwards to acJustifyFantat on the device.
        return dev.acJustifyFantat(fanStat);
    }

    @Override
    public int acJustifyPower(int deviceHandle, boolean power) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acJustifyPower(power);
    }

    @Override
    public int acJustifyRoomTemp(int deviceHandle, short room_temp) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        // Forwards the room temperature to acJustifyRootTemp on the device.
        return dev.acJustifyRootTemp(room_temp);
    }

    @Override
    public int acResetIrCodeId(int deviceHandle, int ir_id) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acResetIrCodeId(ir_id);
    }

    @Override
    public int acSetChildLock(int deviceHandle, byte lock) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acSetChildLock(lock);
    }

    @Override
    public int acSetCurveCtrl(int deviceHandle, ClibAirplugCurveCtrl curveCtrl) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acSetCurveCtrl(curveCtrl);
    }

    @Override
    public int acSetMode(int deviceHandle, byte mode) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acSetMode(mode);
    }

    @Override
    public int acSetPower(int deviceHandle, boolean power) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acSetPower(power);
    }

    @Override
    public int acSetTemp(int deviceHandle, byte temp) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acSetTemp(temp);
    }

    @Override
    public int acSetTempCtrl(int deviceHandle, ClibAirplugTempCtrl tempCtrl) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acSetTempCtrl(tempCtrl);
    }

    @Override
    public int acSetWindDirection(int deviceHandle, byte windDirection) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acSetWindDirection(windDirection);
    }

    @Override
    public int acSetWindGear(int deviceHandle, byte windGear) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.acSetWindGear(windGear);
    }

    @Override
    public int acStartCodeMatch(int deviceHandle, int time) {
        // Stays 0 when the proc is registered and started, becomes -3 when a proc with this name
        // already exists, or takes the code from getAirplugDev.
        int rs = 0;
        IntParam rPara = IntParam.valueOf(0);
        AirplugDev dev = getAirplugDev(deviceHandle, rPara);
        if (dev == null) {
            rs = rPara.getValue();
        } else {
            // The lookup is by name only, so at most one match exists across all devices. For
            // example, while device A is matching, a start call for device B also gets -3.
            ClibEventApi matchEvent = ClibEventDispachter.getInstance()
                    .findEventProc("airplugCodeMatch");
            if (matchEvent != null) {
                // a code match is already running
                rs = -3;
            } else {
                // The proc records deviceHandle, and acStopCodeMatch compares against it before
                // stopping.
                AirplugMatchProc proc = new AirplugMatchProc(
                        "airplugCodeMatch", deviceHandle);
                // Limits the proc to event numbers 1200 through 1299, the same range that
                // createEventClass registers mappers for.
                proc.addEventRange(1200, 1299);
                // Registration comes before startMatch, so the proc can already be found by name
                // and sits in the dispatcher when matching begins.
                ClibEventDispachter.getInstance().addEvenProc(proc);
                // --开始配置对码
                proc.startMatch(time);
            }
        }
        return rs;
    }

    @Override
    public int acStopCodeMatch(int deviceHandle) {
        // No device lookup is done here; the handle is only compared with the one stored in the
        // running proc.
        int rt = 0;
        AirplugMatchProc proc = null;
        ClibEventApi matchEvent = ClibEventDispachter.getInstance()
                .findEventProc("airplugCodeMatch");
        if (matchEvent == null) {
            // -5 is returned both when no match is running and, below, when the running match
            // belongs to another handle.
            rt = -5;
        } else {
            // The cast relies on this name being registered with an AirplugMatchProc, which is
            // what acStartCodeMatch registers.
            proc = (AirplugMatchProc) matchEvent;
            if (deviceHandle != proc.getDevHandle()) {
                rt = -5;
            } else {
                proc.stopMatch();
            }
        }
        return rt;
    }

    @Override
    public void createEventClass() {
        // Base mappers are added first; the three added below all use the event range 1200 through
        // 1299.
        super.createEventClass();
        ClibEventPump.getInstance().addEventMapper(
                new AirplugEventMapper(1200, 1299));
        ClibEventPump.getInstance().addEventMapper(
                new CtrlEventMapper(1200, 1299));
        ClibEventPump.getInstance().addEventMapper(
                new SmartEventMapper(1200, 1299));
    }

    @Override
    public int elecClear(int deviceHandle) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.elecClear();
    }

    @Override
    public ClibElecInfo elecGetInfo(int deviceHandle) {
        // Getters drop the status code: any lookup failure returns null, so callers cannot tell -5
        // from -2.
        IntParam rs = IntParam.valueOf(0);
        AirplugDev dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) {
            return null;
        } else {
            return dev.elecGetInfo();
        }
    }

    @Override
    public int elecJustify(int deviceHandle, short elecVal) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.elecJustify(elecVal);
    }

    @Override
    public int elecRefresh(int deviceHandle) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.elecRefresh();
    }

    @Override
    public int elecSetPeakPrice(int deviceHandle, int elecVal) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.elecSetPeakPrice(elecVal);
    }

    /**
     * Both times are passed to the device unchanged; no order or range check is made in the kit.
     */
    @Override
    public int elecSetPeakTime(int deviceHandle, short minStart, short stopMin) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.elecSetPeakTime(minStart, stopMin);
    }

    @Override
    public int elecSetValleyPrice(int deviceHandle, int elecVal) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.elecSetValleyPrice(elecVal);
    }

    @Override
    public int elecSetValleyTime(int deviceHandle, short minStart, short stopMin) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.elecSetValleyTime(minStart, stopMin);
    }

    @Override
    public ClibLedInfo ledGetInfo(int deviceHandle) {
        // Like elecGetInfo, any lookup failure gives null here.
        IntParam rs = IntParam.valueOf(0);
        AirplugDev dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) {
            return null;
        } else {
            return dev.ledGetInfo();
        }
    }

    /**
     * color and brightness go to the device unchanged; the kit does no range check.
     */
    @Override
    public int ledSetColor(int deviceHandle, int color, int brightness) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.ledSetColor(color, brightness);
    }

    @Override
    public int ledSetPower(int deviceHandle, int power) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.ledSetPower(power);
    }

    @Override
    public ClibSmartInfo smartGetInfo(int deviceHandle) {
        IntParam rs = IntParam.valueOf(0);
        AirplugDev dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) {
            return null;
        } else {
            return dev.smartGetInfo();
        }
    }

    @Override
    public int smartSetPowerOffEnable(int deviceHandle, boolean enable) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.smartSetPowerOffEnable(enable);
    }

    /**
     * The parameter object is forwarded without any check in the kit.
     */
    @Override
    public int smartSetPowerOffParam(int deviceHandle,
                                     ClibAirconSmartOffParam para) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.smartSetPowerOffParam(para);
    }

    @Override
    public int smartSetPowerOnEnable(int deviceHandle, boolean enable) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.smartSetPowerOnEnable(enable);
    }

    @Override
    public int smartSetPowerOnParam(int deviceHandle,
                                    ClibAirconSmartOnParam para) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.smartSetPowerOnParam(para);
    }

    @Override
    public int smartSetSleepEnable(int deviceHandle, boolean enable) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.smartSetSleepEnable(enable);
    }

    @Override
    public int smartSetSleepParam(int deviceHandle,
                                  ClibAirconSmartSleepParam para) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.smartSetSleepParam(para);
    }

    /**
     * timerId is forwarded unchanged and is not checked here.
     */
    @Override
    public int timerDelete(int deviceHandle, byte timerId) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.timerDelete(timerId);
    }

    @Override
    public ClibTimerInfo timerGetInfo(int deviceHandle) {
        IntParam rs = IntParam.valueOf(0);
        AirplugDev dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) {
            return null;
        } else {
            return dev.timerGetInfo();
        }
    }

    @Override
    public int timerRefresh(int deviceHandle) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.timerRefresh();
    }

    /**
     * The timer object is forwarded without any check in the kit.
     */
    @Override
    public int timerSet(int deviceHandle, ClibBaseTimer timer) {
        AirplugDev dev = null;
        IntParam rs = IntParam.valueOf(0);
        dev = getAirplugDev(deviceHandle, rs);
        if (dev == null) return rs.getValue();
        return dev.timerSet(timer);
    }
}
