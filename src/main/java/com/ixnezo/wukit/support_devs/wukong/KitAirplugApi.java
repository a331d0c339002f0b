/*
 * Declares the per-handle air-conditioner operations that AirplugKit implements: info query, IR
 * code id reset, code matching start and stop, and power, temperature, wind, lock, mode, curve and
 * calibration settings. In AirplugKit, each int method returns 0 or a status code, and acGetInfo
 * returns null on failure.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirPlugInfo;
import com.ixnezo.wukit.clibinterface.ClibAirplugCurveCtrl;
import com.ixnezo.wukit.clibinterface.ClibAirplugTempCtrl;

public interface KitAirplugApi {
	
	//获取空调相关状态信息
	//@return 空调信息结构,NULL得到数据失败
	public ClibAirPlugInfo acGetInfo(int deviceHandle);
	//重置红外码id
	public int acResetIrCodeId(int deviceHandle, int ln_ir_code_id);
	//红外码对码
	public int acStartCodeMatch(int deviceHandle,int time);
	/**
	 * Must be called with the same handle that started the match; in AirplugKit any other handle
	 * gets -5.
	 */
	public int acStopCodeMatch(int deviceHandle);
	//空调控制
	public int acJustifyPower(int deviceHandle, boolean power);
	public int acSetPower(int deviceHandle, boolean power);
	public int acSetTemp(int deviceHandle, byte temp);
	public int acSetWindGear(int deviceHandle, byte wind);
	public int acSetWindDirection(int deviceHandle, byte sel_direction);
	public int acSetChildLock(int deviceHandle, byte child_lock);
	public int acSetMode(int deviceHandle, byte mode);
	public int acSetTempCtrl(int deviceHandle, ClibAirplugTempCtrl temp_ctrl);
	public int acJustifyRoomTemp(int deviceHandle, short room_temp);
	public int acSetCurveCtrl(int deviceHandle, ClibAirplugCurveCtrl curve_ctrl);
	public int acJustifyFanStat(int deviceHandle, byte fan_stat);
	public int acJustifyFanGear(int deviceHandle, boolean is_auto);
}
