package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.clibinterface.ClibEplugInfo;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

/**
 * Cached state of one energy plug.
 */
public class EplugInfo extends BaseWifiDevInfo {
    /**
     * Plug-specific state; identity and handle are in the inherited commonInfo.
     */
    public ClibEplugInfo eplug_info;
}
