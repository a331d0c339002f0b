/*
 * Holds separate set temperatures for the cooling, heating and auto modes.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibTbPCConfTemp
{

	public short cool_tmp;
	public short heat_tmp;
	public short auto_tmp;
}
