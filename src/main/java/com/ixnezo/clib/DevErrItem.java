/*
 * Holds one device error record as five ints: time, type, data, object type and id.
 */
package com.ixnezo.clib;

public class DevErrItem
{
	public int err_time;
	public int err_type;
	public int err_data;
	public int err_obj_type;
	public int err_id;
}
