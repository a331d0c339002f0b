package com.ixnezo.clib;

/**
 * Error records of a UDP device.
 */
public class DevErrInfo
{
}
