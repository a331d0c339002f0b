/*
 * Declares LED control: power switch, red and green color, and reading state.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibLedInfo;

public interface DevLedApi {
    int ledSetPower(int on_off);

    int ledSetColor(int red, int green);

    ClibLedInfo ledGetInfo();
}
