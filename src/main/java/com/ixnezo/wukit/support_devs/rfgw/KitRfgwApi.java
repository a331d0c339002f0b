package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.wukit.clibinterface.ClibRfDevCommInfo;
import com.ixnezo.wukit.clibinterface.ClibRfGwInfo;

/**
 * In BaseRfKit, int results are -5 for an unknown handle and -2 for a non-gateway handle, and the
 * info getters return null in both cases.
 */
public interface KitRfgwApi
{
    /**
     * 说明:获取网关信息
     * @param rfgwHandle 网关句柄
     */
    ClibRfGwInfo rfgwGetInfo(int rfgwHandle);

    /**
     * 说明:删除子设备
     * @param rfgwHandle 网关句柄
     * @param handle  待删除子设备句柄列表
     */
    int rfgwUnbindSlave(int rfgwHandle, int[] handle);
    /**
     * 说明:网关删除所有子设备
     * @param rfgwHandle 网关句柄
     */
    int rfgwUnbindSlaveAll(int rfgwHandle);
    
    /**
     * 说明:网关绑定子设备
     * @param rfgwHandle 网关句柄
     * @param sn 待绑定sn
     */
    int rfgwBindSlave(int rfgwHandle, long sn);


    /**
     * 说明:修改子设备名
     * @param rfgwHandle 网关句柄
     * @param  handle 待改名子设备句柄
     * @param  devName 新名字
     */
    int rfgwChangeSlaveName(int rfgwHandle, int handle, String devName);

    /**
     * 说明:获取子设备通用信息
     * @param rfgwHandle 网关句柄
     * @param handle 子设备句柄
     */
    ClibRfDevCommInfo rfgwGetSlaveCommInfo(int rfgwHandle, int handle);
    /**
     * 说明:查询下挂子设备列表
     * @param rfgwHandle 网关句柄
     */
    int rfgwQuerySlaveList(int rfgwHandle);
    
    /**
     * Uses the same -5/-2 handling as the other calls when the handle does not resolve.
     */
    int rfgwQueryUpgrade(int rfgwHandle);

    /**
     * 说明:查询下挂子设备状态
     * @param rfgwHandle 网关句柄
     * @param  handle 待查询句柄列表
     */
    int rfgwQuerySlaveStat(int rfgwHandle, int[] handle);
}
