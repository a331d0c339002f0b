/*
 * Describes one device: identity strings, login and network state, its objects, per-type appliance
 * state and capability flags. findObjByHandle searches objs by handle. resetAllSubObjectInfo
 * points each object's dev_info back at this instance, so it must run again whenever objs is
 * replaced. getShowNickorName picks the label to display.
 */
package com.ixnezo.clib;

public class DevInfo
{
	public static int LT_NORMAL = 1;
	public static int LT_BIND = 2;
	public static int LT_UNBIND = 3;
	public static int NT_SERVER = 1;
	public static int NT_DEVICE = 2;
	public static int NT_DEVICE_OFFLINE = 3;
	public static int DR_MODE_SLAVE = 0;
	public static int DR_MODE_MASTER = 1;
	public static int DR_MODE_INDPD = 2;
	public static final int INVALID_SUB_TYPE = 255;
	public long sn;
	public String nickname;
	public String name;
	public String password;
	public String vendor_id;
	public String vendor_url;
	public boolean is_login;
	public boolean is_online;
	public int login_type;
	public int handle;
	public int ext_type;
	public int main_type;
	public int sub_type;
	public int net_type;
	public int last_err;
	/**
	 * Number of valid entries in objs; the loops below trust it and read objs up to this index.
	 */
	public int num_objs;
	public int unreadLogs;
	public Obj objs[];
	public CommUdpInfo com_udp_info;
	public int num_slave;
	public int idx_slave;
	public int num_equipment;
	public int idx_equipment;
	public EPlug eplug;
	public IaAircondition aircondition;
	public IaAirCleaner aircleaner;
	public IaAirHeater airHeater;
	public IaAirHeaterYcyt airHeaterYcyt;
	public IaWaterHeater waterHeater;
	public IaWaterHeaterA9 waterHeaterA9;
	public IaElectricfan eletricFan;
	public LcFurnaceInfo lcFurnaceInfo;
	public ChBlanket blanket;
	public boolean can_bind_phone;
	public int num_alarm_conf_phone;
	public String[] phone_list;
	public int num_usb_video;
	public int idx_usb_video;

	public String detail_address;
	public boolean has_eq_gencode;
	public boolean has_eq_add_by_json;
	public boolean has_db_rf;
	public Area[] areas;
	public Scene scenes[];
	public boolean has_rf;
	public boolean has_ir;
	public boolean has_green_net;
	public boolean has_scene;
	public boolean has_scene_linkage_alarm;
	public boolean has_area;
	public boolean has_alarm;
	public boolean has_alarm_swich;
	public boolean has_belter;
	public boolean has_scene_timer;
	public boolean sharedDevice;
	public AirPlug airPlug;
	public Object upgrade;
	public int lan_dev_subtype;
	/**
	 * Linear scan over the first num_objs entries; returns the first object whose handle matches,
	 * or null if none does or num_objs is 0. A null entry in that range throws
	 * NullPointerException.
	 */
	public Obj findObjByHandle(int handle)
	{
		Obj ret = null;
		// [dev_info.objs] Once you obtain all objects under the certain device,
		// they will be stored here

		for (int i = 0; i < this.num_objs; i++)
		{
			if (objs[i].handle == handle)
			{
				ret = objs[i];
				break;
			}
		}
		return ret;
	}
	/**
	 * Prefers nickname unless it is null or empty; otherwise returns name, which may itself be
	 * null.
	 */
	public String getShowNickorName()
	{
		String ret = null;
		if ((nickname != null) && (!nickname.equals("")))
		{
			ret = nickname;
		}
		else
		{
			ret = name;
		}
		return ret;
	}
	/**
	 * True exactly when sub_type is 23, the same test isWotechHeatepump makes.
	 */
	public boolean isCaiHongBlanket(){
		return sub_type == 23;
	}
	
	public boolean isWotechHeatepump(){
		return sub_type == 23;
	}
	
	/**
	 * Skips null entries; with num_objs at 0, objs is never read, even if it is null.
	 */
	public void resetAllSubObjectInfo(){
		if(num_objs > 0){
			for(int i=0;i<num_objs;i++){
				if(objs[i]!=null){
					objs[i].dev_info = this;
				}
			}
		}
	}
}
