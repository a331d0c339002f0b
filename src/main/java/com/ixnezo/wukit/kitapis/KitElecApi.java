package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibElecInfo;

/**
 * Electricity-meter operations; setters return a status code.
 */
public interface KitElecApi
{
    int elecClear(int handle);   // 清零电量
    int elecSetValleyPrice(int handle, int price); //设置谷时电价
    int elecSetPeakPrice(int handle, int price);  //设置峰时电价
    /**
     * Times are minutes, given as a start and end pair.
     */
    int elecSetValleyTime(int handle, short startMin, short endMin);  //设置谷时时间段
    int elecSetPeakTime(int handle, short startMin, short endMin);  //设置峰时时间段
    int elecJustify(int handle, short ratio);  //电能校正, 比例 (精确到1%， 100表示100%,即为原值，101 表示+1%)
    int elecRefresh(int handle);  //刷新电量数据
    ClibElecInfo elecGetInfo(int handle);   //获取电量信息
}
