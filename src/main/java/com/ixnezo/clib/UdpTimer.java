package com.ixnezo.clib;

/**
 * Timer of a UDP device.
 */
public class UdpTimer
{
}
