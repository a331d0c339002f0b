/*
 * Starts and stops Wi-Fi smart configuration; the CONF_MODE constants are the declared values for
 * mode.
 */
package com.ixnezo.wukit.kitapis;

public interface KitConfigApi
{
    void startSmartConfig(String ssid, String pass,int timeout,int mode);  //启动Smart Config配置
    void stopSmartConfig();  //停止Smart Config配置

    final int CONF_MODE_MUT = 0;
    final int CONF_MODE_AP = 1;
}
