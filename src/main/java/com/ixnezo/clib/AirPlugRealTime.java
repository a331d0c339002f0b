package com.ixnezo.clib;

/**
 * Real-time power reading of an air plug.
 */
public class AirPlugRealTime
{
}
