package com.ixnezo.wukit.clibinterface;

/**
 * Light sample of a UDP device.
 */
public class ClibLightSample
{
}
