package com.ixnezo.wukit.devdata;

import com.ixnezo.wukit.clibinterface.ClibCommonDevInfo;

/**
 * Info the native library returns for a Wi-Fi device: the common part every device type shares.
 */
public class BaseWifiDevInfo {
    /**
     * Must be set before any device call: the devices read commonInfo.handle for each native call.
     */
    public ClibCommonDevInfo commonInfo;
}
