package com.ixnezo.wukit.clibinterface;

/**
 * A timer that switches the device on or off at hour:minute on the days set in week.
 */
public class ClibBaseTimer
{
    /**
     * onoff is the state the timer switches to; enable turns the timer itself on or off.
     */
    public byte id;
    public boolean enable;
    public boolean onoff;
    public byte week;
    public byte hour;
    public byte minute;
}
