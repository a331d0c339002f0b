/*
 * A weekly on/off period timer: start hour and minute plus a duration in minutes, with day bits
 * from Sunday 0x01 to Saturday 0x40. It computes the end time and whether the period passes
 * midnight. checkConflict compares two timers on shared days and on periods spilling into the next
 * day, returning SAME, OVERLAP or NONE.
 */
package com.ixnezo.clib;

public class PeriodTimer extends DevTimer{

public int duration;			//用分钟表示的时间段

public final static int CONFLICT_NONE = 0;
public final static int CONFLICT_SAME = 1;
public final static int CONFLICT_OVERLAP = 2;
public final static int CONFLICT_SELFT = 3;		//时间段错误

public static int sunBit = 0x01;
public static int monBit = 0x02;
public static int tuesBit = 0x04;
public static int wedBit = 0x08;
public static int thusBit = 0x10;
public static int firBit = 0x20;
public static int satBit = 0x40;

public static int OFF_TIMER_DISABLE = 0xffff;

public PeriodTimer(){
	
}

public PeriodTimer(PeriodTimer periodTimer){
	id = periodTimer.id;
	hour = periodTimer.hour;
	minute = periodTimer.minute;
	enable = periodTimer.enable;
	onoff = periodTimer.onoff;
	week = periodTimer.week;
	duration = periodTimer.duration;
}

/**
 * For on timers it adds the carried hours: 22:30 with duration 150 gives (22 + 180/60) % 24 = 1,
 * and getOffMin gives (30 + 150) % 60 = 0, so the end is 01:00.
 */
public int getOffHour(){
	if(onoff)
		return (hour + (duration+minute)/60)%24;
	else
		return hour;
}

public int getOffMin(){
	if(onoff)
		return (minute+duration)%60;
	else
		return minute;
}

public boolean isCrossDay(){
	// Ending exactly at midnight counts as crossing: 22:30 plus 90 minutes is 1440.
	return (hour*60+minute+duration)>=1440;
}
    
private int checkConflictSameDay(PeriodTimer other)
{
	int thisBegin = hour*60+minute;
    int thisEnd = thisBegin + duration;
    int otherBegin = other.hour*60+other.minute;
    int otherEnd = otherBegin + other.duration;
    int ret = 0;
    // An identical start with equal duration is SAME, and the bounds are inclusive: 8:00 for 60
    // and 9:00 for 30 overlap because 540 equals 540.
    if(this.hour== other.hour && this.minute == other.minute){
        if(this.duration == other.duration) ret= CONFLICT_SAME;
        else ret = CONFLICT_OVERLAP;
    }
    else if((thisBegin >= otherBegin) && (thisBegin <= otherEnd))ret = CONFLICT_OVERLAP;
    else if((thisEnd >= otherBegin) && (thisEnd <= otherEnd))ret = CONFLICT_OVERLAP;
    else if((thisBegin <= otherBegin) && (thisEnd >= otherEnd))ret = CONFLICT_OVERLAP;
    return ret;
}

public int check()
{
	
	if(duration == 0) return CONFLICT_SELFT;
    return 0;
}

public int checkConflict(PeriodTimer other)
{
	if(((this.week & other.week) != 0) ||  (this.week == 0 && other.week == 0)){
        int ret = this.checkConflictSameDay(other);
        if(ret != CONFLICT_NONE) return ret;
    }
    int thisCross = this.week;
    // Shifting moves each day bit to the next day, and Saturday wraps to Sunday: 0x40 becomes
    // 0x81, whose 0x01 bit is Sunday.
    if((thisCross&satBit) != 0) thisCross = (thisCross<<1) | 1;
    else thisCross <<= 1;
    if((thisCross & other.week) != 0 && this.isCrossDay()){
        PeriodTimer timer = new PeriodTimer();
        timer.hour = 0;
        timer.minute = 0;
        // The spillover is checked as a period starting at midnight: 23:00 for 120 minutes gives
        // 1380 + 120 - 1440 = 60 minutes.
        timer.duration = this.hour*60+this.minute + this.duration - 24*60;
        if(timer.checkConflictSameDay(other) != CONFLICT_NONE) return CONFLICT_OVERLAP;
    }
    int otherCross = other.week;
    if((otherCross&satBit) != 0) otherCross = (otherCross<<1) | 1;
    else otherCross <<= 1;
    if((otherCross & this.week) != 0 && other.isCrossDay()){
        PeriodTimer timer = new PeriodTimer();
        timer.hour = 0;
        timer.minute = 0;
        timer.duration = other.hour*60+other.minute + other.duration - 24*60;
        if(timer.checkConflictSameDay(this) != CONFLICT_NONE) return CONFLICT_OVERLAP;
    }
    
    return CONFLICT_NONE;
}

public void copy(PeriodTimer other) {
	id = other.id;
	hour = other.hour;
	minute = other.minute;
	enable = other.enable;
	onoff = other.onoff;
	week = other.week;
	duration = other.duration;
}
}
