/*
 * Holds one timer entry as public fields, plus static helpers that turn a formatted time string
 * into epoch seconds and read the local UTC offset in hours.
 */
package com.ixnezo.clib;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Timer
{
	public int week;
	public int hour;
	public int minute;
	public int last;
	public int id;
	public int sort;	//非json参数，id有删除被重用的可能性
	public int location_time;
	public boolean enable;
	public boolean is_once;
	public String name;
	
	//通过传入格式化每个时间插件传回的字符串时间和该字符串对应的特定格式，将时间转换为时间戳
	@SuppressLint("SimpleDateFormat")
	public static int getTime(String user_time,String pattern)
	{
	SimpleDateFormat format =new SimpleDateFormat(pattern);
	int time=0;
	try
	       {
	// parse uses the default time zone, and getTime()/1000 gives seconds; the int cast wraps any
	// value past Integer.MAX_VALUE.
	time = (int) (format.parse(user_time).getTime()/1000);
	      } catch (ParseException e)
	         {
	          e.printStackTrace();
			 }
	        // Stays 0 when user_time does not match pattern, so a 0 result can mean a parse
	        // failure.
	        return time;
	}
	
	//get time zone
	public static int getZone()
	{
		Calendar calendar = Calendar.getInstance();
	    int zoneOffset = calendar.get(Calendar.ZONE_OFFSET);
	    int dstOffset = calendar.get(Calendar.DST_OFFSET);
	    // Integer division truncates, so a 5.5-hour offset (19800000 ms) yields 5, and an offset
	    // of -3.5 hours yields -3.
	    int zone=(zoneOffset + dstOffset)/1000/3600;
	    return zone;
	}
}
