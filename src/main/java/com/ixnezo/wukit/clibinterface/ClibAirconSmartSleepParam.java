package com.ixnezo.wukit.clibinterface;

/**
 * Parameters of the smart sleep mode.
 */
public class ClibAirconSmartSleepParam
{
}
