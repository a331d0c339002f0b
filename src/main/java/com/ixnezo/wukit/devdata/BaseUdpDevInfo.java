package com.ixnezo.wukit.devdata;

import com.ixnezo.wukit.clibinterface.ClibUdpComm;

/**
 * Info of a Wi-Fi device spoken to over the UDP protocol: the common part plus the UDP common part.
 */
public class BaseUdpDevInfo extends BaseWifiDevInfo {
    /**
     * The UDP part only; the shared part comes from BaseWifiDevInfo as commonInfo.
     */
    public ClibUdpComm commUdpInfo;
}
