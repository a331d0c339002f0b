/*
 * Base object with type, status, handle and serial. Its predicates branch on type and cast this to
 * Slave or Equipment to read dev_type, so type must agree with the runtime class.
 */
package com.ixnezo.clib;

public class Obj {

	public final static int OT_UNKNOW = 0;
	public final static int OT_SLAVE = 1;
	public final static int OT_USB_VIDEO = 2;
	public final static int OT_APPLIANCES = 3;
	
	public int type;
	public int status;
	public boolean is_type_last;
	
	public int handle;
	public long sn;
	public String name;	
	public DevInfo dev_info;
	
	Object priv;
	
	public final static int BMS_UNBIND = 0;
	public final static int BMS_BINDING = 1;
	public final static int BMS_BIND_ONLINE = 2;
	public final static int BMS_BIND_OFFLINE = 3;
	public final static int BMS_MAX = 4;
	
	/**
	 * Requires dev_info to be non-null with at least one entry in objs; the comparison is by
	 * identity.
	 */
	public boolean is_main()
	{
		return this == this.dev_info.objs[0];
	}
	
	public boolean has_plug()
	{
		return type == OT_SLAVE && ((Slave)this).dev_type == 8;
	}
	
	public boolean has_video()
	{
		return type == OT_USB_VIDEO || (type == OT_SLAVE && ((Slave)this).dev_type == 3);
	}
	
	public boolean has_appliances()
	{
		return type == OT_APPLIANCES;
	}
	
	/**
	 * True only for OT_APPLIANCES objects whose dev_type is 1 through 7.
	 */
	public boolean is_alarm(){
		// 报警类设备的类型
		int[] alarm_type = {1, 2, 3, 4, 5, 6, 7};
		boolean find = false;
		if(type == OT_APPLIANCES){
			int obj_type = ((Equipment)this).dev_type;
			for (int i=0; i<alarm_type.length; ++i){
				if(obj_type == alarm_type[i]){
					find = true;
					break;
				}
			}
		}
		return find;
	}
};
