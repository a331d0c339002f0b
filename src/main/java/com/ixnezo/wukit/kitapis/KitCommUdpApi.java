/*
 * Capability and validity queries for UDP devices by handle; CommUdpKit returns false when no such
 * device exists.
 */
package com.ixnezo.wukit.kitapis;

public interface KitCommUdpApi
{
    boolean isSysVersionValid(int handle);  //系统版本号是否有效
    boolean isDataValid(int handle);  // 设备数据是否有效
    boolean isSupportReset(int handle);  //设备是否支持恢复出厂配置
    boolean isSupportWifiSet(int handle);  //设备是否支持设置Wi-Fi
    boolean isSupprotStmUpdate(int handle);  //是否支持STM升级
}
