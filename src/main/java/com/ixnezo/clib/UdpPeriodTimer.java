package com.ixnezo.clib;

/**
 * Period timer of a UDP device.
 */
public class UdpPeriodTimer
{
}
