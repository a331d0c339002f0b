package com.ixnezo.wukit.support_devs.eh_wk;

import com.ixnezo.wukit.support_devs.wukong.AirplugInfo;

/**
 * Cached state of an air plug with a paired remote control.
 */
public class EhAirplugInfo extends AirplugInfo {
}
