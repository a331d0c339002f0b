package com.ixnezo.clib;

/**
 * Video recording timer item.
 */
public class VrtItem
{
}
