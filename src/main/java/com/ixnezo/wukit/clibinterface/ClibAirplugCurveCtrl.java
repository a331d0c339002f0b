package com.ixnezo.wukit.clibinterface;

/**
 * Temperature curve sent to the air conditioner.
 */
public class ClibAirplugCurveCtrl
{
}
