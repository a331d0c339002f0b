/*
 * Flags for a UDP device covering capability support, LAN connection, full data updates and info
 * validity.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibUdpComm
{
	public boolean is_support_stm_upgrade;
	public byte is_lan_connect;
	public byte is_all_data_update;
	public boolean is_support_dev_set_wifi_param;
	public boolean is_support_dev_restory_factory;
	public boolean is_system_info_valid;
	public boolean is_stat_info_valid;
}
