package com.ixnezo.wukit.clibinterface;

/**
 * Temperature control setting sent to the air conditioner.
 */
public class ClibAirplugTempCtrl
{
}
