package com.ixnezo.wukit.utils;

/**
 * A mutable int, for a method that hands back a result code beside its return value.
 */
public class IntParam {
    /**
     * Mutable so a callee can set a result code that the caller reads after the call.
     */
    private int value;

    public IntParam(int value) {
        this.value = value;
    }

    public static IntParam valueOf(int value) {
        return new IntParam(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
