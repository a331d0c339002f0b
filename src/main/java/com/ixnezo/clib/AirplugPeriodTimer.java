package com.ixnezo.clib;

/**
 * Period timer of an air plug.
 */
public class AirplugPeriodTimer
{
}
