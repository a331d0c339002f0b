package com.ixnezo.clib;

/**
 * Timer of an energy plug.
 */
public class EPlugTimer
{
}
