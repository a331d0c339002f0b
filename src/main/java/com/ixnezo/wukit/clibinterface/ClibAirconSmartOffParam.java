package com.ixnezo.wukit.clibinterface;

/**
 * Parameters of the smart power-off mode.
 */
public class ClibAirconSmartOffParam
{
}
