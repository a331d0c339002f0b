package com.ixnezo.wukit.devapi;

/**
 * Capability and validity flags for UDP devices; check isDataValid before trusting other state.
 */
public interface DevUdpCommApi {
    /**
     * 判断设备状态信息是否有效
     *
     * @return
     */
    boolean isDataValid();

    /**
     * 设备状态信息中是否包含系统信息
     * @return
     */
    boolean isSysVersionValid();

    /**
     * 设备是否支持stm升级
     * @return
     */
    boolean isSupprotStmUpdate();

    /**
     * 该设备是否支持wifi相关设置
     * @return
     */
    boolean isSupportWifiSet();

    /**
     * 设备是否支持重置
     * @return
     */
    boolean isSupportReset();
}
