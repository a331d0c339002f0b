/*
 * Reads, sets, deletes and refreshes a device's timers by handle; timerDelete picks a timer by its
 * byte index.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;

public interface KitTimerApi
{
    ClibTimerInfo timerGetInfo(int handle);   //获取定时信息
    int timerSet(int handle, ClibBaseTimer timer);
    int timerDelete(int handle,byte timer_index); //删除定时器
    int timerRefresh(int handle);
}
