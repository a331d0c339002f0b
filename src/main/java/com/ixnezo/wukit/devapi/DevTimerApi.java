/*
 * Declares timer management: delete one by byte index, refresh, set one, and read the timer info.
 */
package com.ixnezo.wukit.devapi;

import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;

public interface DevTimerApi {
    int timerDelete(byte delt_index);

    int timerRefresh();

    int timerSet(ClibBaseTimer devtimer);

    ClibTimerInfo timerGetInfo();

}
