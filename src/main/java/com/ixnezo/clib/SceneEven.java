/*
 * One event of a scene: its type, target object handle, name, chosen flag and action values. Its
 * three constant groups each use 0 for unknown.
 */
package com.ixnezo.clib;

public class SceneEven {


	public final static int EM_ET_UNKOWN = 0;
	public final static int EM_ET_EQUIPMENT_KEY = 1;
	public final static int EM_ET_DEVICE_FUNC = 2;
	
	public final static int CVE_UNKOWN = 0;
	public final static int CVE_008_CTRL = 1;
	public final static int CVE_003_RECORD = 2;
	public final static int CVE_003_MOTION = 3;
	public final static int CVE_ALARM_SWITCH = 4;
	
	public final static int CEA_UNKONWN = 0;
	/**
	 * The CEA values are 1 for on and 2 for off.
	 */
	public final static int CEA_ON = 1;
	public final static int CEA_OFF = 2;
	
	public final static int MAX_EVENT_NAME_LENGTH = 64;
	
	public int enent_type;
	public int obj_handle;
	public int ev_type;
	public String event_name;			// [MAX_EVENT_NAME_LENGTH]
	public int action_num;
	public boolean is_chosed;
	public int[] ac_values;
	
}
