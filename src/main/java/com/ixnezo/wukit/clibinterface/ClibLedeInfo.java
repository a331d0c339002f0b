package com.ixnezo.wukit.clibinterface;

/**
 * State of a LED lamp.
 */
public class ClibLedeInfo
{
}
