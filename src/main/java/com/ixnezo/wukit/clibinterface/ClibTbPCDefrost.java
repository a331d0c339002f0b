/*
 * Defrost parameters: entry and exit times and temperatures, difference, continuation time and
 * environment temperature.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCDefrost
{
	public short in_defrost_time;
	public short out_defrost_time;
	public short in_defrost_tmp;
	public short out_defrost_tmp;
	public short dif;
	public short defrost_continue_time;
	public short env_tmp;
}
