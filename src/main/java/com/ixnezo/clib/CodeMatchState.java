/*
 * Plain holder for match progress: action, current and maximum step, error code and a cloud flag.
 */
package com.ixnezo.clib;

public class CodeMatchState
{
	public int action;
	public int max_step;
	public int cur_step;
	public int error;
	public boolean is_cloud_matching;
}
