/*
 * Fields supplied when adding equipment: name, type, group, area handle, a second handle and a
 * more-ctrl flag.
 */
package com.ixnezo.clib;

public class EquipmentAddInfo
{
	public String name;
	public int dev_type;
	public int group_num;
	public int area_handle;
	public int eq_001e_handle;
	public boolean is_more_ctrl;
}
