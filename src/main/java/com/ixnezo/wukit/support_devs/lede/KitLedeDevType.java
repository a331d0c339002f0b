/*
 * Describes the LED lamp device type. Its sub-type list and extension-type table go straight to
 * the base constructor.
 */
package com.ixnezo.wukit.support_devs.lede;

import com.ixnezo.wukit.support_devs.KitBaseDevType;

/**
 * LED lamp device type.
 */
public class KitLedeDevType extends KitBaseDevType {
    public KitLedeDevType(int[] subTypes, int[][] extTypes) {
        super(subTypes, extTypes);
    }
}
