package com.ixnezo.clib;

/**
 * Period timer of an energy plug.
 */
public class EplugPeriodTimer
{
}
