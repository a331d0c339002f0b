package com.ixnezo.wukit.clibinterface;

/**
 * Limits of the native library.
 */
public class ClibLimit
{
}
