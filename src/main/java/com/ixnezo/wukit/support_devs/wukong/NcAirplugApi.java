/*
 * Per-device operations on locally learned remote keys: read key info, pick the panel type, learn
 * and stop learning, name, send, delete and refresh keys.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirconNcKeyInfo;

public interface NcAirplugApi {
    //获取到当前云端按键信息
    ClibAirconNcKeyInfo ncGetInfo();

    //设置当前使用的面板类型
    int ncSetPanelType(byte panel_type);

    //开始学习指定按键
    int ncStartLearnKey(byte key_id);

    //通知模块停止学习
    int ncStopLearnKey(byte key_id);

    //设置指定按键的名字
    int ncSetKeyName(byte key_id, String name);

    //向模块发出按键指令
    int ncCtrlKey(byte key_id);

    //删除指定按键
    int ncDelKey(byte key_id);

    //向模块请求当前云端按键信息
    int ncRefreshKeyInfo();
}
