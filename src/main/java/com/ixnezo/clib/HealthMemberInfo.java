/*
 * Profile of one health member with sex and career codes and a birth year and month; get_old
 * derives the age from the current calendar.
 */
package com.ixnezo.clib;

import java.util.Calendar;

public class HealthMemberInfo
{
	public static final int CARRER_PROFESSIONAL = 0x00;
	public static final int CAREER_NORMAL = 0x01;
	public static final int CARRER_SPORT = 0x02;
	public static final int SX_MAN = 0x00;
	public static final int SX_WOMEN = 0x01;
	public int height;
	public int weight;
	public int step;
	public int id;
	public String name;
	public int action;
	public int sex;
	public int bd_year;
	public int bd_month;
	public int career;
	public int is_current;

	/**
	 * Subtracts bd_year from the current year, then takes off one more when the current 1-based
	 * month is before bd_month; days are ignored. Born in month 9 thirty years back and asked in
	 * month 3 gives 29; asked in month 9 it gives 30.
	 */
	public int get_old()
	{
		int age = 0;
		int year = Calendar.getInstance().get(Calendar.YEAR);
		age = year - bd_year;
		int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
		if ((bd_year < Calendar.getInstance().get(Calendar.YEAR)) && (month < bd_month))
		{
			age -= 1;
		}

		return age;
	}
}
