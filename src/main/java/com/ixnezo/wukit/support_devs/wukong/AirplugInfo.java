/*
 * Snapshot that AirplugDev reads. It holds electricity, LED, smart, plug and timer sub-records
 * whose flags decide whether gated commands reach the native library or return -2.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirPlugInfo;
import com.ixnezo.wukit.clibinterface.ClibElecInfo;
import com.ixnezo.wukit.clibinterface.ClibLedInfo;
import com.ixnezo.wukit.clibinterface.ClibSmartInfo;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

public class AirplugInfo extends  BaseWifiDevInfo {
    public ClibElecInfo elec_info ;
    public ClibLedInfo led_info;
    public ClibSmartInfo smart_info;
    public ClibAirPlugInfo airPlugInfo;
    public ClibTimerInfo timer_info ;
}
