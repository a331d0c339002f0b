/*
 * Describes a device found by LAN probing and offers static helpers over the probe list returned
 * by CLib. getCurrLanDeviceBySubtype filters that list by dev_type.
 * GetNewDeviceWithOldListAndSubType uses it to pick a device whose serial is not yet in a caller's
 * list. The start and stop methods pass Wi-Fi credentials straight to CLib's configuration calls
 * and return their result.
 */
package com.ixnezo.clib;

import java.util.ArrayList;
import java.util.Iterator;

public class LanDevInfo {

	public long dev_sn;
	public int dev_type;
	public int last_alive_time;
	
	public final static int DR_MODE_SLAVE = 0;
	public final static int DR_MODE_MASTER = 1;		//该模式表明该子设备是主
	public final static int DR_MODE_INDPD = 2;		//该模式表明该子设备需要远端配置
	public int dev_run_mode;		//用于获取的设备在哪个口运行的

	public int ext_type;
	public int sm_success_time;

	/**
	 * Matches on dev_sn only. It returns null when nothing of that type is probed, and the first
	 * probed device when oldList is null or empty. Otherwise it returns the first device whose sn
	 * is absent from oldList, or null if all are present.
	 */
	public static LanDevInfo GetNewDeviceWithOldListAndSubType(ArrayList<LanDevInfo> oldList, int sub_type) {
		//每次返回一台
		ArrayList<LanDevInfo> curList = getCurrLanDeviceBySubtype(sub_type);
		if (curList == null || curList.size() == 0) return null;
		if (oldList == null || oldList.size() == 0) return curList.get(0);

		LanDevInfo dev = null;
		for (Iterator<LanDevInfo> iterator = curList.iterator(); iterator.hasNext();) {
			dev = iterator.next();
			boolean isOldExist = false;
			for (Iterator<LanDevInfo> oIterator = oldList.iterator(); oIterator.hasNext();) {
				LanDevInfo oldDev = oIterator.next();
				if(dev.dev_sn == oldDev.dev_sn){
					isOldExist = true;
					break;
				}
			}
			if(!isOldExist) return dev;
			// Clearing dev here makes the method return null when the loop ends without finding a
			// new device.
			dev = null;
		}
		return dev;
	}

	public static ArrayList<LanDevInfo> getCurrLanDeviceBySubtype(int sub_type){
		ArrayList<LanDevInfo> newList = new ArrayList<LanDevInfo>(32);
		LanDevInfo[] lands = CLib.ClGetProbeList();
		// An empty list, not null, is returned when the probe yields nothing.
		if (lands == null || lands.length == 0) return newList;
		for (int i = 0; i < lands.length; i++) {
			// A negative sub_type keeps every probed device; otherwise only exact dev_type matches
			// pass.
			if (sub_type >= 0 &&  sub_type != lands[i].dev_type)  continue;
			newList.add(lands[i]);
		}

		return newList;
	}
	
	//lanDev 是探测列表
	//stype是希望查找特征
	public static ArrayList<LanDevInfo> lookupAllSameTypeLanDevice(
			LanDevInfo[] lanDev, int stype, boolean clear) {
		ArrayList<LanDevInfo> newList = new ArrayList<LanDevInfo>(32);
		if(lanDev == null)
			return newList;
		int num = lanDev.length;
		if(num <= 0 ) return newList;
		
		for (int i=0;i<num;i++)
		{
			if((stype < 0) || (stype == lanDev[i].dev_type))
			{
				newList.add(lanDev[i]);
			}
		}
		
		return newList;
	}
	
	public static int  startSmartConfig(String ssid, String pwd){
		return CLib.ClStartSmartConfig(ssid,pwd);
	}
	
	//插座智能配置
	public static int start6621SmartConfig(String ssid, String pwd){
		return CLib.ClStartSmartSocketConfig(ssid,pwd);
	}
	
	public static int startPhoneWlanconfig(String ssid, String pwd, int eq_type){
		return CLib.ClStartSmartPhoneWlanConfig(ssid,pwd,eq_type);
	}
	
	//多路广播配置
	public static int startMutilBroadCastConfig(String ssid, String pwd){
		return CLib.ClStartSmartMboardcastConfig(ssid, pwd);
	}
	

	public static void stopSmartConfig(){
		 CLib.ClStopSmartConfig();
	}
}
