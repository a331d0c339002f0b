package com.ixnezo.clib;

/**
 * Other info of a heat pump.
 */
public class HtchpOtherInfo
{
}
