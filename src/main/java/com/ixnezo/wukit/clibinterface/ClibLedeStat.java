package com.ixnezo.wukit.clibinterface;

/**
 * Colour and brightness sent to a LED lamp.
 */
public class ClibLedeStat
{
}
