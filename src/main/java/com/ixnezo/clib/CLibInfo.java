package com.ixnezo.clib;

public class CLibInfo
{
	public int vvid;//vendor id
	public String version; //clib version
	public int timezone;
	/**
	 * Raw uuid bytes, kept as they are and not turned into a string.
	 */
	public byte[] uuid;
	public Limit limit;
	public String desc;
}
