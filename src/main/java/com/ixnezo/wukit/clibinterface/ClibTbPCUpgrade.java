package com.ixnezo.wukit.clibinterface;

public class ClibTbPCUpgrade
{
	public int up_state;               
	public int upgrade_role;        
	public int upgradeing;
	public int upgrade_state;      
 //0 未连接服务器 1 不需要升级 2 升级中 3 升级成功 4 升级超时
}
