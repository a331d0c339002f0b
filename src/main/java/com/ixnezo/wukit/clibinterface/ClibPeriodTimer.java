package com.ixnezo.wukit.clibinterface;

/**
 * A timer that repeats by week.
 */
public class ClibPeriodTimer extends ClibBaseTimer
{
}
