package com.ixnezo.clib;

/**
 * Smart sleep setting of an air plug.
 */
public class AirPlugSmartSleep
{
}
