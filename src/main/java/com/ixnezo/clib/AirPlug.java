/*
 * Models one air plug device. Its public fields mirror the plug's power, climate, LED, timer,
 * smart on/off/sleep and electricity-statistics state, and its short constants name the events
 * reported for it. Most control methods pass the handle field to the matching static CLib call and
 * return that call's int result unchanged, so handle must identify the device before any of them
 * is used. get_price, getElecValueByMonth and get_time_str compute from elec_stat_info alone,
 * which must be non-null when they are called. No method here assigns any of the state fields.
 */
package com.ixnezo.clib;

import android.content.Context;

public class AirPlug
{
	public static final int AIRPLUG_LED_ON = 0;//空气插头常亮
	public static final int AIRPLUG_LED_OFF = 1;//熄灭
	public static final int AIRPLUG_LED_SMART = 2;//智能
	// airplug temp range 16-30 C

	public static final byte AIRPLUG_TEMPER_LOW = 16;
	public static final byte AIRPLUG_TEMPER_MAX = 30;
	public static final byte CL_AC_MODE_AUTO = 0;
	public static final byte CL_AC_MODE_COLD = 1;
	public static final byte CL_AC_MODE_AREFACTION = 2;
	public static final byte CL_AC_MODE_WIND = 3;
	public static final byte CL_AC_MODE_HOT = 4;

	public static final byte CL_AC_WIND_AUTO = 0;
	public static final byte CL_AC_WIND_HIGH = 1;
	public static final byte CL_AC_WIND_MIDD = 2;
	public static final byte CL_AC_WIND_LOW = 3;

	public static final byte CL_AC_DIR_AUTO = 0;
	public static final byte CL_AC_DIR_1 = 1;
	public static final byte CL_AC_DIR_2 = 2;
	public static final byte CL_AC_DIR_3 = 3;
	
	

	public static final byte AIR_LED_DEFAULT_COLOR 	= 0x00;/* 指示灯默认颜色: OFF紫色关灯, ON绿色开灯||WiFi连接中*/
	public static final byte AIR_LED_RED_COLOR 		= 0x01;/* 指示灯红色*/
	public static final byte AIR_LED_GREEN_COLOR 	= 0x02;/* 指示灯绿色*/
	public static final byte AIR_LED_BLUE_COLOR 	= 0x03;/* 指示灯蓝色	*/
	public static final byte AIR_LED_YELLOW_COLOR 	= 0x04;/* 指示灯黄色*/
	public static final byte AIR_LED_PURPLE_COLOR 	= 0x05;/* 指示灯紫色*/
	public static final byte AIR_LED_LIGHT_BLUE_COLOR = 0x06;/* 指示灯浅蓝色*/
	public static final byte AIR_LED_WHITE_COLOR 	= 0x07;/* 指示灯白色*/


	public static final byte ELECTRIC_TOTAL_INT = 0;
	public static final byte ELECTRIC_TOTAL_DECI = 1;
	public static final byte ELECTRIC_TOTAL = 2;
	public static final byte ELECTRIC_PEAK = 3;
	public static final byte ELECTRIC_VALLEY = 4;

	/**
	 * Passed as the first argument to every CLib call in this class; nothing in this class sets
	 * it.
	 */
	public int handle;
	public boolean onoff;
	public boolean air_led_on_off;
	public int air_led_smart_on_off;//空气插头指示灯智能关闭，自动熄灭，常亮
	public int mode;
	public int wind;
	public int wind_direct;
	public int temp;
	public int cur_power;
	public int cur_milli_power;
	public int room_temp;
	public int timer_count;
	public AirplugTimer[] timers;
	public AirplugPeriodTimer[] period_timers;
	public boolean is_support_period_timer;
	public ElectItemInfo total_elec;
	public ElectItemInfo period_elec;
	public ElectItemInfo last_on_elec;
	public ElecStatInfo elec_stat_info;
	public AirPlugSmartOn smart_on_info;
	public AirPlugSmartOff smart_off_info;
	public boolean smart_on_enable;// smart power on, if air plug timingon after
									// power off, then use it
	public boolean smart_off_enable;// smart power off, if air plug timingoff
									// after power on, then use it
	public boolean smart_sleep_enable;// if use smart sleep, can't use timing on
										// and timing off
	public AirPlugSmartSleep smart_sleep_info;
	
	public boolean off_effect;
	public int off_minute;
	public boolean on_effect;
	public int on_minute;
	
	public ElecDaysStatInfo elec_days_info;
	public boolean is_support_led_color;
	public int led_color_on;
	public int led_color_off;
	public int next_off_min;
	public int next_off_hour;
	public int next_off_day;
	public int next_on_min;
	public int next_on_hour;
	public int next_on_day;

	/**
	 * Base of the event code block: success and notify codes lie below SAE_BEGIN + 50, failure
	 * codes at SAE_BEGIN + 50 or above, and all of them stay below SAE_END (1299).
	 */
	public static final short SAE_BEGIN = 1200;
	
	public static final short SAE_DEV_POWER_NOTIFY = (short) (SAE_BEGIN + 15);

	public static final short SAE_END = SAE_BEGIN + 99;

	public static final short SAE_INFO_MODIFY = SAE_BEGIN + 1;
	public static final short SAE_MODIFY_TIMER_OK = SAE_BEGIN + 3;
	public static final short SAE_MODIFY_TIMER_FAILED = SAE_BEGIN + 50;
	public static final short SAE_MODIFY_PRICE_OK = SAE_BEGIN + 4;
	public static final short SAE_MODIFY_PRICE_FAILED = SAE_BEGIN + 52;
	public static final short SAE_MODIFY_PERIOD_OK = SAE_BEGIN + 5;
	public static final short SAE_MODIFY_PERIOD_FAILED = SAE_BEGIN + 53;
	public static final short SAE_CTRL_LED_OK = SAE_BEGIN + 6;
	public static final short SAE_CTRL_LED_FAILED = SAE_BEGIN + 54;
	public static final short SAE_DEL_TIMER_OK = SAE_BEGIN + 7;
	public static final short SAE_DEL_TIMER_FAILED = SAE_BEGIN + 55;
	public static final short SAE_SMART_CTRL_OK = SAE_BEGIN + 8;
	public static final short SAE_SMART_CTRL_FAILED = SAE_BEGIN + 56;
	public static final short SAE_CTRL_LED_COLOR_FAILED = SAE_BEGIN + 62;
	/**
	 * These literals equal SAE_BEGIN + 2, SAE_BEGIN + 51 and SAE_BEGIN + 61, so they fit the same
	 * success/failure split.
	 */
	public static final short SAE_AIR_CTRL_OK = 1202;
	public static final short SAE_AIR_CTRL_FAILED = 1251;
	public static final short SAE_AIR_CTRL_NOT_MATCH = 1261;
	/**
	 * 1209 is SAE_BEGIN + 9, and the codes below count up from it but skip + 6. That skipped
	 * value, 1215, is SAE_DEV_POWER_NOTIFY, so SAE_CRT_LED_COLOR_OK ends up at 1216.
	 */
	public static final short SAE_CODE_MATCH_DEV_READY_OK = 1209;
	public static final short SAE_CODE_MATCH_DEV_RECV_CODE = SAE_CODE_MATCH_DEV_READY_OK +1;
	public static final short SAE_CODE_MATCH_STAT_MODIFY = SAE_CODE_MATCH_DEV_READY_OK +2;
	public static final short SAE_CODE_MATCH_STOP_OK = SAE_CODE_MATCH_DEV_READY_OK +3;
	public static final short SAE_CODE_MATCH_OK = SAE_CODE_MATCH_DEV_READY_OK +4;
	public static final short SAE_SET_NICK_NAME_OK = SAE_CODE_MATCH_DEV_READY_OK +5;
	public static final short SAE_CRT_LED_COLOR_OK = SAE_CODE_MATCH_DEV_READY_OK +7;

	public static final short SAE_CODE_MATCH_START_FAILED = SAE_BEGIN + 57;
	public static final short SAE_CODE_MATCH_STOP_FAILED = SAE_BEGIN + 58;
	public static final short SAE_CODE_MATCH_FAILED = SAE_BEGIN + 59;
	public static final short SAE_SET_NICK_NAME_FAILED = SAE_BEGIN + 60;

	public AirPlug()
	{

	}

	public int SaAirCtrlPower(Context ctx, boolean onoff)
	{
		int r;

		r = CLib.ClSaAirCtrlPower(handle, onoff);
		return r;
	}

	/**
	 * Maps true to 1 and false to 0 before the call; the int overload below forwards any value
	 * unchanged, so it can carry more than two states.
	 */
	@Deprecated
	public int SaAirCtrlLedPower(boolean onoff)
	{
		int r;
		int value = onoff ? 1 : 0;
		
		r = CLib.ClSaAirCtrlLedPower(handle, value);
		return r;
	}
	
	public int SaAirCtrlLedPower(int onoff)
	{
		int r;
		r = CLib.ClSaAirCtrlLedPower(handle, onoff);
		return r;
	}
	/**
	 * The byte is forwarded as given; nothing here clamps it to the
	 * AIRPLUG_TEMPER_LOW..AIRPLUG_TEMPER_MAX range.
	 */
	public int SaAirCtrlTemp(Context ctx, byte temp)
	{
		int r;

		r = CLib.ClSaAirCtrlTemp(handle, temp);
		return r;
	}

	public int SaAirCtrlMode(Context ctx, byte mode)
	{
		int r;

		r = CLib.ClSaAirCtrlMode(handle, mode);
		return r;
	}

	public int SaAirCtrlWind(Context ctx, byte wind)
	{
		int r;

		r = CLib.ClSaAirCtrlWind(handle, wind);
		return r;
	}
	public int SaAirCtrlWindDirect(Context ctx, byte direction)
	{
		int r;

		r = CLib.ClSaAirCtrlWindDirect(handle, direction);
		return r;
	}

	public int SaAirModifyTimer(DevTimer timer)
	{
		int r;
		// Only an AirplugTimer reaches the library. Any other DevTimer, or null (instanceof is
		// false for it), gets -1 without a library call.
		if (timer instanceof AirplugTimer){
			r = CLib.ClSaAirModifyTimer(handle, (AirplugTimer) timer);
		}
		else{
			r = -1;
		}
		return r;
	}

	public int SaAirDeleteTimer(byte timer_no)
	{
		int r;

		r = CLib.ClSaAirDeleteTimer(handle, timer_no);
		return r;
	}

	public int RefreshAirPlugTimer()
	{
		int r = 0;

		return r;
	}

	public int RefreshAirPlugElecInfo()
	{
		int r;

		r = CLib.ClRefreshElecInfo(handle);
		return r;
	}

	public int SaAirSetNormalPrice(int price)
	{
		int r;
		r = CLib.ClSaAirSetNormalPrice(handle, price);
		return r;
	}

	public int SaAirSetPeakPrice(int price)
	{
		int r;
		r = CLib.ClSaAirSetPeakPrice(handle, price);
		return r;
	}

	public int SaAirSetValleyPrice(int price)
	{
		int r;
		r = CLib.ClSaAirSetValleyPrice(handle, price);
		return r;
	}

	public int SaAirSetValleyTime(short begin_minute, short last_minute)
	{
		int r;
		r = CLib.ClSaAirSetValleyTime(handle, begin_minute, last_minute);
		return r;
	}

	public int SaAirSetPeakTime(short begin_minute, short last_minute)
	{
		int r;
		r = CLib.ClSaAirSetPeakTime(handle, begin_minute, last_minute);
		return r;
	}

	public int SaAirSetSmartPowerONDetail(AirPlugSmartOn cfg)
	{
		return CLib.ClSaAirSetSmartOnDetail(handle, cfg);
	}

	public int SaAirSetSmartPowerON(boolean on)
	{
		return CLib.ClSaAirSetSmartPowerON(handle, on);
	}

	public int SaAirSetSmartPowerOFF(boolean on)
	{
		return CLib.ClSaAirSetSmartPowerOFF(handle, on);
	}

	public int SaAirSetSmartPowerOFFDetail(AirPlugSmartOff off)
	{
		return CLib.ClSaAirSetSmartPowerOFFDetail(handle, off);
	}

	public int SaAirSetSmartSleep(boolean sleep_enable)
	{

		return CLib.ClSaAirSetSmartSleep(handle, sleep_enable);
	}

	public int SaAirSetSmartSleepDetail(AirPlugSmartSleep detail)
	{
		return CLib.ClSaAirSetSmartSleepDetail(handle, detail);
	}

	/**
	 * Returns a cost figure for one month, selected by kind: 0 is the whole part of the total, 1
	 * the remainder below 100, 2 the total divided by 100, 3 the peak part alone, 4 the valley
	 * part alone. Any other kind returns 0.
	 */
	public float get_price(int month, int kind)
	{
		float r = 0;
		float val;
		int peak_val, valley_val;
		// An out-of-range month returns 0. month_valley is indexed under the same bound, so it
		// must be at least as long as month_peak.
		if (month < 0 || month >= elec_stat_info.month_peak.length)
			return r;

		// Integer division drops the last two digits of each reading before pricing.
		peak_val = elec_stat_info.month_peak[month] / 100;
		valley_val = elec_stat_info.month_valley[month] / 100;

		// Worked example: month_peak 12345 becomes 123, and 123 * price 55 / 10 = 676.
		// month_valley 5000 becomes 50, and 50 * price 30 / 10 = 150. The sum is 826.
		peak_val = (peak_val * elec_stat_info.peak_price) / 10;
		valley_val = (valley_val * elec_stat_info.valley_price) / 10;

		if (kind == 0)
		{
			// it / 100 is integer division, so the sum 826 gives 8.0.
			int it = (int) (float) (peak_val + valley_val);
			r = (float) (it / 100);
		} else if (kind == 1)
		{
			// With the sum 826 this yields 26.0, the part that kind 0 drops.
			val = (peak_val + valley_val) % 100.0F;
			r = val;
		} else if (kind == 2)
		{ /* 并且返回总计价格 */
			// With the sum 826 this yields 8.26, the whole total in one value.
			val = (peak_val + valley_val) / 100.0F;
			r = val;
		} else if (kind == 3)
		{
			val = peak_val / 100.0F;
			r = val;
		} else if (kind == 4)
		{
			val = valley_val / 100.0F;
			r = val;
		}

		return r;

	}

	/**
	 * Picks one month's raw reading: type 1 is peak, type 2 is valley, any other type is normal. A
	 * month above 12 returns 0 without reading any array.
	 */
	public int getElecValueByMonth(int type, int _month) {
		int emonth = 0;
		if (_month > 12)
			return emonth;
		switch (type) 
		{	 
		case 1:
			emonth = elec_stat_info.month_peak[_month];
			break;
		case 2:
			emonth = elec_stat_info.month_valley[_month];
			break;
		default:
			emonth = elec_stat_info.month_normal[_month];
			break;
		}
		return emonth;
	}
	
	/**
	 * Builds an "H:MM~H:MM" range from the peak or valley start minute and its length in minutes.
	 * Hours are not zero-padded.
	 */
	public String get_time_str(boolean is_peak_time)
	{
		String r;
		int min_str = 0;
		int hour_str = 0;
		int last_min_str = 0;
		int last_hour_str = 0;
		int begin_time = 0;
		int last_time = 0;
		if (is_peak_time)
		{
			begin_time = elec_stat_info.peak_time.begin_minute;
			last_time = elec_stat_info.peak_time.last_minute;
		} else
		{
			begin_time = elec_stat_info.valley_time.begin_minute;
			last_time = elec_stat_info.valley_time.last_minute;
		}

		hour_str = begin_time / 60;
		min_str = begin_time % 60;

		// The end is start plus length. For example, start 1320 with length 480 gives 1800, which
		// is hour 30 and minute 0.
		last_hour_str = (begin_time + last_time) / 60;
		last_min_str = (begin_time + last_time) % 60;

		String last_min_str_a = "" + last_min_str;
		String min_str_a = "" + min_str;
		
		// Subtracts 24 only once, so hour 30 becomes 6 and the example reads "22:00~6:00". A sum
		// of 48 hours or more would still show 24 or above.
		if(last_hour_str>=24) last_hour_str -=24;
		if(hour_str>=24) hour_str -=24;
		
		// Pads single-digit minutes, so minute 5 prints as "05".
		if (min_str < 10)
		{
			min_str_a = "0" + min_str_a;
		}
		if (last_min_str < 10)
		{
			last_min_str_a = "0" + last_min_str_a;
		}

		r = hour_str + ":" + min_str_a + "~" + last_hour_str + ":"
				+ last_min_str_a;
		return r;

	}

	public int StartCodeMatch(boolean phone, int timeout){
		return CLib.ClStartCodeMatch(handle, phone, timeout);
	}
	
	public int StopCodeMatch(){
		return CLib.ClStopCodeMatch(handle);
	}
	
	public CodeMatchState GetCodeMatchState(){
		return CLib.ClGetCodeMatchState(handle);
	}
	
	public int SaAirSetLedColor(int on_color, int off_color){
		return CLib.ClSaAirSetLedColor(handle, on_color, off_color);
	}
	
	public int ElecClear() {
		return CLib.ClElecClear(handle, 0);
	}
}
