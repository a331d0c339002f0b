package com.ixnezo.clib;

/**
 * Timer of a plug.
 */
public class PlugTimer
{
}
