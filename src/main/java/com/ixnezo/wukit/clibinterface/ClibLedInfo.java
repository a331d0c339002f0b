package com.ixnezo.wukit.clibinterface;

/**
 * State of an air plug's LED.
 */
public class ClibLedInfo
{
    /**
     * Tells whether color can be set on this plug's LED at all.
     */
    public boolean is_support_led_color;
    public int power;
    public int color;
    public int lightness;
}
