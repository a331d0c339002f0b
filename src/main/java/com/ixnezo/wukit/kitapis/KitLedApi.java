package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibLedInfo;

/**
 * LED state and control for a device.
 */
public interface KitLedApi
{
    ClibLedInfo ledGetInfo(int handle);   //获取led灯信息
    /**
     * led_power takes one of the AIRPLUG_LED_* values below.
     */
    int ledSetPower(int handle, int led_power);   //led power on / off
    int ledSetColor(int handle, int index, int color);

    final int AIRPLUG_LED_ON = 0;  //LED常亮
    final int AIRPLUG_LED_OFF = 1; // LED常灭
    final int AIRPLUG_LED_SMART = 2;  //LED智能模式
}
