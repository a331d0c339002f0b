package com.ixnezo.wukit.clibinterface;

/**
 * Timer of a LED lamp.
 */
public class ClibLedeTimer
{
}
