/*
 * Describes one resolution by width and height with an array of fps values whose size is not fixed
 * here.
 */
package com.ixnezo.clib;

public class VideoParam
{
	public int width;
	public int height;
	public int[] fps;
}
