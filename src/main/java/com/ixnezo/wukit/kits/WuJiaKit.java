/*
 * Exposes per-device operations for Lede, Eplug and NC air-plug devices, plus timers and Elec
 * statistics, each addressed by a device id. Every device method calls a private lookup that
 * fetches the device from the KitUserManager singleton, checks that it has the needed type, and
 * reports OK, NOT_FOUND or NOT_SUPPORT through an IntParam. Int-returning methods return that code
 * on failure or the device's own result on success, while object-returning methods return null on
 * either failure. The two colour conversions call the native library directly instead of a device.
 */
package com.ixnezo.wukit.kits;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibAirconNcKeyInfo;
import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibElecInfo;
import com.ixnezo.wukit.clibinterface.ClibEplugInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeInfo;
import com.ixnezo.wukit.clibinterface.ClibLedeStat;
import com.ixnezo.wukit.clibinterface.ClibLedeTimer;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devapi.DevElecApi;
import com.ixnezo.wukit.devapi.DevTimerApi;
import com.ixnezo.wukit.support_devs.lede.KitLedeApi;
import com.ixnezo.wukit.support_devs.lede.LedeDev;
import com.ixnezo.wukit.support_devs.wukong.AirplugKit;
import com.ixnezo.wukit.support_devs.wukong.KitNcAirplugApi;
import com.ixnezo.wukit.support_devs.wukong.NcAirplugApi;
import com.ixnezo.wukit.support_devs.wuneng.EplugDev;
import com.ixnezo.wukit.support_devs.wuneng.KitEplugApi;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;

public class WuJiaKit extends AirplugKit implements KitLedeApi, KitNcAirplugApi, KitEplugApi {
	/**
	 * Single shared instance, created on the first call to getInstance or getInstance_2 and reused
	 * afterwards; the private constructor prevents any other instance from being built.
	 */
	private static WuJiaKit instance = null;

	/**
	 * Returns the same object as getInstance_2 but typed as AirplugKit, so callers of this method
	 * see only the AirplugKit API.
	 */
	public static AirplugKit getInstance() {
		return getInstance_2();
	}

	public static WuJiaKit getInstance_2() {
		if (null == instance)
			instance = new WuJiaKit();

		return instance;
	}

	private WuJiaKit() {
		super();
	}

	/**
	 * For a missing device err becomes NOT_FOUND, and for a device that is not a LedeDev it
	 * becomes NOT_SUPPORT; in both cases null is returned. The (Object) widening lets the
	 * instanceof test and cast compile whatever the declared relation between BaseWifiDev and
	 * LedeDev.
	 */
	private LedeDev getLedeDev(int devID, IntParam err) {
		err.setValue(KitRs.OK);

		LedeDev obj = null;
		BaseWifiDev dev;
		dev = KitUserManager.getInstance().findWifiDev(devID);
		if (null == dev) {
			err.setValue(KitRs.NOT_FOUND);
		} else if (!((Object) dev instanceof LedeDev)) {
			err.setValue(KitRs.NOT_SUPPORT);
		} else {
			obj = (LedeDev) (Object) dev;
		}
		return obj;
	}

	public ClibLedeInfo ledeGetInfo(int devID) {
		// ip starts at 0 but the lookup always overwrites it, and since this method returns an
		// object its code is discarded; null means either not found or not supported.
		IntParam ip = IntParam.valueOf(0);
		LedeDev ledeDev = getLedeDev(devID, ip);
		return null == ledeDev ? null : ledeDev.ledeGetInfo();
	}

	public int ledeSetTimer(int devID, ClibLedeTimer leDeTimer) {
		IntParam ip = IntParam.valueOf(0);
		LedeDev ledeDev = getLedeDev(devID, ip);
		// When the lookup fails, the KitRs code it stored in ip is returned instead of calling the
		// device, e.g. NOT_FOUND (-5) for an unknown id.
		return null == ledeDev ? ip.getValue() : ledeDev.ledeSetTimer(leDeTimer);
	}

	public int ledeDelTimer(int devID, int lid) {
		IntParam ip = IntParam.valueOf(0);
		LedeDev ledeDev = getLedeDev(devID, ip);
		return null == ledeDev ? ip.getValue() : ledeDev.ledeDelTimer(lid);
	}

	public int ledeSetStat(int devID, ClibLedeStat stat) {
		IntParam ip = IntParam.valueOf(0);
		LedeDev ledeDev = getLedeDev(devID, ip);
		return null == ledeDev ? ip.getValue() : ledeDev.ledeSetStat(stat);
	}

	public int ledeHsl2Rgb(float h, float s, float l) {
		// No device is involved: the native HSL-to-RGB return value is passed through clibRsMap,
		// so 0 becomes OK and any value not listed there becomes FAIL.
		return KitRs.clibRsMap(CLib.ClColorHSL2RGB(h, s, l));
	}

	public int ledeRgb2Hsl(int r, int g, int b, int[] hsl) {
		// The hsl array goes straight to the native call and only its return code is mapped, by
		// the same clibRsMap rules.
		return KitRs.clibRsMap(CLib.ClColorRGB2HSL(r, g, b, hsl));
	}

	// 节能
	private EplugDev getEplugDev(int devID, IntParam err) {
		// Same contract as getLedeDev, checking for EplugDev instead.
		err.setValue(KitRs.OK);

		EplugDev obj = null;
		BaseWifiDev dev;
		dev = KitUserManager.getInstance().findWifiDev(devID);
		if (null == dev) {
			err.setValue(KitRs.NOT_FOUND);
		} else if (!((Object) dev instanceof EplugDev)) {
			err.setValue(KitRs.NOT_SUPPORT);
		} else {
			obj = (EplugDev) (Object) dev;
		}
		return obj;
	}

	public ClibEplugInfo epGetInfo(int devID) {
		IntParam ip = IntParam.valueOf(0);
		EplugDev eDev = getEplugDev(devID, ip);
		return null == eDev ? null : eDev.epGetInfo();
	}

	public int epSetPower(int devID, boolean power) {
		IntParam ip = IntParam.valueOf(0);
		EplugDev eDev = getEplugDev(devID, ip);
		return null == eDev ? ip.getValue() : eDev.epSetPower(power);
	}

	// nc
	private NcAirplugApi getNcAirplugDev(int devID, IntParam err) {
		// The check is against the NcAirplugApi interface, so any device class implementing it
		// qualifies, not one concrete type.
		err.setValue(KitRs.OK);

		NcAirplugApi obj = null;
		BaseWifiDev dev;
		dev = KitUserManager.getInstance().findWifiDev(devID);
		if (null == dev) {
			err.setValue(KitRs.NOT_FOUND);
		} else if (!(dev instanceof NcAirplugApi)) {
			err.setValue(KitRs.NOT_SUPPORT);
		} else {
			obj = (NcAirplugApi) dev;
		}
		return obj;
	}

	@Override
	public ClibAirconNcKeyInfo ncGetInof(int devID) {
		IntParam ip = IntParam.valueOf(0);
		NcAirplugApi ncAirplugDev = getNcAirplugDev(devID, ip);
		// Forwards to the device's ncGetInfo; null covers both a missing device and one without
		// NcAirplugApi.
		return null == ncAirplugDev ? null : ncAirplugDev.ncGetInfo();
	}

	@Override
	public int acSetPanelType(int devID, byte type) {
		IntParam ip = IntParam.valueOf(0);
		NcAirplugApi ncAirplugDev = getNcAirplugDev(devID, ip);
		return null == ncAirplugDev ? ip.getValue() : ncAirplugDev.ncSetPanelType(type);
	}

	@Override
	public int acRefreshKeyInfo(int devID) {
		IntParam ip = IntParam.valueOf(0);
		NcAirplugApi ncAirplugDev = getNcAirplugDev(devID, ip);
		return null == ncAirplugDev ? ip.getValue() : ncAirplugDev.ncRefreshKeyInfo();
	}

	@Override
	public int acDelKey(int devID, byte kid) {
		IntParam ip = IntParam.valueOf(0);
		NcAirplugApi ncAirplugDev = getNcAirplugDev(devID, ip);
		return null == ncAirplugDev ? ip.getValue() : ncAirplugDev.ncDelKey(kid);
	}

	@Override
	public int acSetKeyName(int devID, byte kid, String name) {
		IntParam ip = IntParam.valueOf(0);
		NcAirplugApi ncAirplugDev = getNcAirplugDev(devID, ip);
		return null == ncAirplugDev ? ip.getValue() : ncAirplugDev.ncSetKeyName(kid, name);
	}

	@Override
	public int acStartLearnKey(int devID, byte kid) {
		IntParam ip = IntParam.valueOf(0);
		NcAirplugApi ncAirplugDev = getNcAirplugDev(devID, ip);
		// acStartLearnKey and acStopLearnKey each forward kid independently and record nothing
		// here between the two calls.
		return null == ncAirplugDev ? ip.getValue() : ncAirplugDev.ncStartLearnKey(kid);
	}

	@Override
	public int acStopLearnKey(int devID, byte kid) {
		IntParam ip = IntParam.valueOf(0);
		NcAirplugApi ncAirplugDev = getNcAirplugDev(devID, ip);
		return null == ncAirplugDev ? ip.getValue() : ncAirplugDev.ncStopLearnKey(kid);
	}

	@Override
	public int acCtrlKey(int devID, byte kid) {
		IntParam ip = IntParam.valueOf(0);
		NcAirplugApi ncAirplugDev = getNcAirplugDev(devID, ip);
		return null == ncAirplugDev ? ip.getValue() : ncAirplugDev.ncCtrlKey(kid);
	}

	// 定时
	private DevTimerApi getTimerObj(int devID, IntParam err) {
		// Resolves devices implementing DevTimerApi, with the same OK, NOT_FOUND and NOT_SUPPORT
		// reporting as the other lookups.
		err.setValue(KitRs.OK);

		DevTimerApi obj = null;
		BaseWifiDev dev;
		dev = KitUserManager.getInstance().findWifiDev(devID);
		if (null == dev) {
			err.setValue(KitRs.NOT_FOUND);
		} else if (!(dev instanceof DevTimerApi)) {
			err.setValue(KitRs.NOT_SUPPORT);
		} else {
			obj = (DevTimerApi) dev;
		}
		return obj;
	}

	@Override
	public int timerSet(int devID, ClibBaseTimer timerInfo) {
		IntParam ip = IntParam.valueOf(0);
		DevTimerApi api = getTimerObj(devID, ip);
		return null == api ? ip.getValue() : api.timerSet(timerInfo);
	}

	@Override
	public int timerDelete(int devID, byte timerId) {
		IntParam ip = IntParam.valueOf(0);
		DevTimerApi api = getTimerObj(devID, ip);
		// timerId is forwarded as given; this class does not check that it exists.
		return null == api ? ip.getValue() : api.timerDelete(timerId);
	}

	@Override
	public int timerRefresh(int devID) {
		IntParam ip = IntParam.valueOf(0);
		DevTimerApi api = getTimerObj(devID, ip);
		return null == api ? ip.getValue() : api.timerRefresh();
	}

	@Override
	public ClibTimerInfo timerGetInfo(int devID) {
		IntParam ip = IntParam.valueOf(0);
		DevTimerApi api = getTimerObj(devID, ip);
		// null here means the device is missing or has no timer support; the timer data itself
		// comes from the device.
		return null == api ? null : api.timerGetInfo();
	}

	private DevElecApi getElecObj(int devID, IntParam err) {
		// Resolves devices implementing DevElecApi; every Elec method below, including the peak
		// and valley setters, depends on it.
		err.setValue(KitRs.OK);

		DevElecApi obj = null;
		BaseWifiDev dev;
		dev = KitUserManager.getInstance().findWifiDev(devID);
		if (null == dev) {
			err.setValue(KitRs.NOT_FOUND);
		} else if (!(dev instanceof DevElecApi)) {
			err.setValue(KitRs.NOT_SUPPORT);
		} else {
			obj = (DevElecApi) dev;
		}
		return obj;
	}

	@Override
	public int elecRefresh(int devID) {
		IntParam ip = IntParam.valueOf(0);
		DevElecApi api = getElecObj(devID, ip);
		return null == api ? ip.getValue() : api.elecRefresh();
	}

	@Override
	public ClibElecInfo elecGetInfo(int devID) {
		IntParam ip = IntParam.valueOf(0);
		DevElecApi api = getElecObj(devID, ip);
		return null == api ? null : api.elecGetInfo();
	}

	@Override
	public int elecClear(int devID) {
		IntParam ip = IntParam.valueOf(0);
		DevElecApi api = getElecObj(devID, ip);
		// This forwards to the device's clear operation for its stored statistics.
		return null == api ? ip.getValue() : api.elecClear();
	}

	@Override
	public int elecSetPeakPrice(int devID, int price_a) {
		IntParam ip = IntParam.valueOf(0);
		DevElecApi api = getElecObj(devID, ip);
		// price_a goes to the device unchanged, with no unit conversion or range check in this
		// class.
		return null == api ? ip.getValue() : api.elecSetPeakPrice(price_a);
	}

	@Override
	public int elecSetValleyPrice(int devID, int price_a) {
		IntParam ip = IntParam.valueOf(0);
		DevElecApi api = getElecObj(devID, ip);
		return null == api ? ip.getValue() : api.elecSetValleyPrice(price_a);
	}

	@Override
	public int elecSetPeakTime(int devID, short start_time, short end_time) {
		IntParam ip = IntParam.valueOf(0);
		DevElecApi api = getElecObj(devID, ip);
		// start_time and end_time are forwarded as a pair; this class does not compare them or
		// check their order.
		return null == api ? ip.getValue() : api.elecSetPeakTime(start_time, end_time);
	}

	@Override
	public int elecSetValleyTime(int devID, short start_time, short end_time) {
		IntParam ip = IntParam.valueOf(0);
		DevElecApi api = getElecObj(devID, ip);
		return null == api ? ip.getValue() : api.elecSetValleyTime(start_time, end_time);
	}
}
