package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.wukit.clibinterface.ClibAirconNcKeyInfo;

//空调支持的非云端遥控的API
public interface KitNcAirplugApi {
	//获取到当前云端按键信息
	public ClibAirconNcKeyInfo ncGetInof(int deviceHandle);
	//设置当前使用的面板类型
	public int acSetPanelType(int deviceHandle, byte panel_type);
	//开始学习指定按键
	public int acStartLearnKey(int deviceHandle, byte key_id);
	//通知模块停止学习
	public int acStopLearnKey(int deviceHandle, byte key_id);
	//设置指定按键的名字
	public int acSetKeyName(int deviceHandle, byte key_id, String name);
	//向模块发出按键指令
	public int acCtrlKey(int deviceHandle, byte key_id);
	//删除指定按键
	public int acDelKey(int deviceHandle, byte key_id);
	//向模块请求当前云端按键信息
	public int acRefreshKeyInfo(int deviceHandle);
}
