/*
 * Wraps one electric blanket with two heated areas, left and right, and forwards each control
 * request to CLib with the stored dev_handle. Every request method maps the isLeft flag to area 0
 * or 1, which match areaBlanketLeft and areaBlanketRight, casts the area to a byte and turns the
 * native return code into a boolean. left_area_info and right_area_info hold per-area state that
 * isBothSectorOff and isNoSchedual read, so both fields must be filled before those checks run.
 */
package com.ixnezo.clib;

public class ChBlanket
{
	public final static byte areaBlanketLeft = 0;
	public final static byte areaBlanketRight = 1;
	public final static byte poweron = 1;
	public final static byte poweroff = 0;
	public final static byte minTemp = 18;
	public final static byte maxTemp = 48;
	public final static int MODE_UNKNOWN = 0;
	public final static int MODE_KILL_MITES = 1;
	public final static int MODE_DEHUMIDIFY = 2;
	public final static int MODE_HOT = 3;
	public final static int MODE_SLEEP = 4;
	public final static int MAX_CURVE_DATA_NUM = 48;
	public final static byte minPoweroffTime = 0;
	public final static byte maxPoweroffTime = 10;
	/**
	 * Native handle passed unchanged to every CLib call; nothing in this class sets it.
	 */
	private int dev_handle;
	public BlanketSector left_area_info;
	public BlanketSector right_area_info;

	/**
	 * Returns true only when CLib reports 0; on any other code it prints the code and returns
	 * false. off_time is passed as given, with no check against minPoweroffTime or
	 * maxPoweroffTime.
	 */
	public boolean changePowerOffTime(boolean isLeft, byte off_time)
	{
		int area = 0;
		boolean ret_val = false;
		if (isLeft)
		{
			area = 0;
		}
		else
		{
			area = 1;
		}
		int ret = 0;
		ret = CLib.CLBlanketSetTimer(dev_handle, (byte) area, off_time);
		if (ret != 0)
		{
			System.out.println("doTempChange failed, ret = " + ret);
		}
		else
		{
			ret_val = true;
		}
		return ret_val;
	}

	/**
	 * Uses the same rule, where 0 means success; new_temp is not clamped to minTemp..maxTemp here.
	 */
	public boolean changeTemp(boolean isLeft, byte new_temp)
	{
		int area = 0;
		boolean ret_val = false;
		if (isLeft)
		{
			area = 0;
		}
		else
		{
			area = 1;
		}
		int ret = 0;
		ret = CLib.ClBlanketSetTemp(dev_handle, (byte) area, new_temp);
		if (ret != 0)
		{
			System.out.println("doTempChange failed, ret = " + ret);
		}
		else
		{
			ret_val = true;
		}
		return ret_val;
	}

	/**
	 * Asks the device for one area's info and reports only whether the request returned 0; the
	 * shown code does not update left_area_info or right_area_info.
	 */
	public boolean getSectorInfo(boolean isLeft)
	{
		int area = 0;
		boolean ret_val = false;
		if (isLeft)
		{
			area = 0;
		}
		else
		{
			area = 1;
		}
		int ret = 0;
		ret = CLib.ClBlanketQueryInfo(dev_handle, (byte) area);
		if (ret != 0)
		{
			System.out.println("get scort info failed, ret = " + ret);
		}
		else
		{
			ret_val = true;
		}
		return ret_val;
	}

	/**
	 * True only when both areas have work_stat false; a null area field throws
	 * NullPointerException.
	 */
	public boolean isBothSectorOff()
	{
		if (left_area_info.work_stat == false && right_area_info.work_stat == false)
		{
			return true;
		}
		return false;
	}

	public boolean isNoSchedual()
	{
		if (left_area_info.isNoSchedual() == true && right_area_info.isNoSchedual() == true)
		{
			return true;
		}
		return false;
	}

	/**
	 * onoff becomes 1 or 0, matching poweron and poweroff, and only a CLib result of 0 gives true.
	 */
	public boolean powerOnOff(boolean isLeft, boolean onoff)
	{
		int area = 0;
		int end_result = 0;
		boolean ret_val = false;
		if (isLeft)
		{
			area = 0;
		}
		else
		{
			area = 1;
		}
		if (onoff == true)
		{
			end_result = 1;
		}
		else
		{
			end_result = 0;
		}
		int result = CLib.ClBlanketSetOnOff(this.dev_handle, (byte) area, (byte) (end_result));
		if (result == 0)
		{
			ret_val = true;
		}
		return ret_val;
	}

	/**
	 * Unlike the methods above, any result other than -1 counts as success, so a return of 2
	 * yields true.
	 */
	public boolean setChartEnable(boolean isLeft, boolean isEnable)
	{
		int result = 0;
		int area = 0;
		if (isLeft)
		{
			area = 0;
		}
		else
		{
			area = 1;
		}
		if (isEnable == true)
		{
			result = 1;
		}
		else
		{
			result = 0;
		}
		result = CLib.CLBlanketSetCurveEnable(this.dev_handle, (byte) area, (byte) result);
		return (result != -1) ? true : false;
	}

	/**
	 * The array is passed through as is, and its length is not checked against MAX_CURVE_DATA_NUM;
	 * any result other than -1 counts as success.
	 */
	public boolean setChartHalfHourCurve(boolean isLeft, byte[] halfhour_curve)
	{
		int ret = 0;
		int area = 0;
		if (isLeft)
		{
			area = 0;
		}
		else
		{
			area = 1;
		}
		ret = CLib.ClBlanketSetHalfHourCurve(this.dev_handle, (byte) area, halfhour_curve);
		return (ret != -1) ? true : false;
	}

	public boolean setChartHourCurve(boolean isLeft, byte[] halfhour_curve)
	{
		int ret = 0;
		int area = 0;
		if (isLeft)
		{
			area = 0;
		}
		else
		{
			area = 1;
		}
		ret = CLib.ClBlanketSetHourCurve(this.dev_handle, (byte) area, halfhour_curve);
		return (ret != -1) ? true : false;
	}
}
