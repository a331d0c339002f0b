/*
 * Starts and stops local-network device probing and returns the probed devices.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.user.KitLanDev;

import java.util.ArrayList;

public interface KitLanApi
{
    ArrayList<KitLanDev> getLanDevInfo();  //得到局域网内的设备
    void startProbe(); //开始局域网设备扫描
    void stopProbe();  //停止局域网设备扫描
}
