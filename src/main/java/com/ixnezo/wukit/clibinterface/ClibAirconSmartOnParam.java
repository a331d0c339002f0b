package com.ixnezo.wukit.clibinterface;

/**
 * Parameters of the smart power-on mode.
 */
public class ClibAirconSmartOnParam
{
}
