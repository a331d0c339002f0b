package com.ixnezo.clib;

/**
 * Timer of an air plug.
 */
public class AirplugTimer extends DevTimer
{
}
