/*
 * Wi-Fi device variant whose connection type and capability flags come from the UDP-specific info
 * block. It keeps one info object in both its own field and the parent's, so inherited getters and
 * these flags read the same snapshot.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.wukit.devapi.DevUdpCommApi;
import com.ixnezo.wukit.devdata.BaseUdpDevInfo;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;

public class BaseUdpDev extends BaseWifiDev implements DevUdpCommApi {
	protected BaseUdpDevInfo udpDevInfo;
	public BaseUdpDev(BaseUdpDevInfo devInfo) {
		super(devInfo);
		this.udpDevInfo = devInfo;
	}
	/**
	 * 获取连接方式，详见常量定义
	 * （同kitNetWorkType和CONN_TYPE）
	 *
	 * @return 连接方式
	 */
	@Override
	public byte connectType() {
		byte conn_type = 0;
		// Maps is_lan_connect to the connection code: 1 gives 2, 2 gives 1, and any other value
		// gives 0.
		if(udpDevInfo.commUdpInfo.is_lan_connect == 1){
			conn_type = 2;
		}else if(udpDevInfo.commUdpInfo.is_lan_connect == 2){
			conn_type = 1;
		}
		return conn_type;
	}

	@Override
	public boolean isDataValid() {
		return udpDevInfo.commUdpInfo.is_stat_info_valid;
	}

	@Override
	public boolean isSysVersionValid() {
		return udpDevInfo.commUdpInfo.is_system_info_valid;
	}


	@Override
	public boolean isSupprotStmUpdate() {
		return udpDevInfo.commUdpInfo.is_support_stm_upgrade;
	}
	@Override
	public boolean isSupportWifiSet() {
		return udpDevInfo.commUdpInfo.is_support_dev_set_wifi_param;
	}
	@Override
	public boolean isSupportReset() {
		return udpDevInfo.commUdpInfo.is_support_dev_restory_factory;
	}

	public BaseUdpDevInfo getDevInfo() {
		return udpDevInfo;
	}
	public void setDevInfo(BaseWifiDevInfo udpDevInfo) {
		// Any other info type is ignored, leaving both fields unchanged.
		if(udpDevInfo instanceof  BaseUdpDevInfo){
			super.setDevInfo(udpDevInfo);
			this.udpDevInfo=(BaseUdpDevInfo) udpDevInfo;
		}
	}
}
