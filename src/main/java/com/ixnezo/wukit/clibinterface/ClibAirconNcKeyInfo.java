package com.ixnezo.wukit.clibinterface;

/**
 * Key info of a remote-controlled air conditioner.
 */
public class ClibAirconNcKeyInfo
{
}
