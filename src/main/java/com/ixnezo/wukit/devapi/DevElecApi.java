/*
 * Declares electricity operations: peak and valley prices and time windows, clearing, calibrating
 * with a real power value, refreshing, and reading the info.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibElecInfo;

public interface DevElecApi {
    int elecSetPeakPrice(int price); //峰电

    int elecSetValleyPrice(int price); //谷电

    int elecSetPeakTime(short start, short end);

    int elecSetValleyTime(short start, short end);

    int elecClear();

    int elecJustify(short real_power);

    int elecRefresh();

    ClibElecInfo elecGetInfo();
}
