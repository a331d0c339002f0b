package com.ixnezo.clib;

/**
 * Video tape record.
 */
public class VtapInfo
{
}
