package com.ixnezo.clib;

/**
 * Electricity used in one period.
 */
public class ElectItemInfo
{
}
