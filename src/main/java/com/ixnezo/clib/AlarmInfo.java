/*
 * Data holder for an alarm's settings, extending Obj: sms and push switches, a scene, the message
 * text, a phone list and soundline switch states.
 */
package com.ixnezo.clib;

public class AlarmInfo extends Obj {
	public static final int SOUND_SWITCH_STATE_OFF = 0;  
	public static final int SOUND_SWITCH_STATE_ON = 1;
	
	public boolean isLearned; /*是否已经上报过学习到了Si4529设备*/
	public boolean sms_enable;
	public boolean push_enable;
	public int scene;
	public int phone_num;
	public String alarm_msg;// 长度+值
	public String[] phone_list;// 长度+值

	public int soundline_on;     
	public int soundline_num;
	public int[] soundline; 	/*soundline值为SOUND_SWITCH_STATE_ON的位*/   
}
