/*
 * Describes the energy plug device type. Its sub-types and extension-type table go straight to the
 * base constructor.
 */
package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.support_devs.KitBaseDevType;

/**
 * Energy plug device type.
 */
public class KitWunengDevType extends KitBaseDevType {
    public KitWunengDevType(int[] subTypes, int[][] extTypes) {
        super(subTypes, extTypes);
    }
}
