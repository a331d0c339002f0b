/*
 * Valve settings: the manual control step, cooling valve value, day limit and cycle.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCEev
{
	public short hand_ctrl_step;
	public short cool_ele_valve;
	public short  limit_day;
        public short  ele_cycle;
}
