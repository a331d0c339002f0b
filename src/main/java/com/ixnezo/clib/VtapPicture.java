package com.ixnezo.clib;

/**
 * Pairs raw picture bytes with an int pic_time.
 */
public class VtapPicture
{
	public int pic_time;
	public byte pic[];
}
