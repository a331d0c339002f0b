/*
 * Airplug device info plus the learned-key info that WukongDev reads.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirconNcKeyInfo;

public class WukongInfo extends AirplugInfo {
    public ClibAirconNcKeyInfo key_info; //wukong专有
}
