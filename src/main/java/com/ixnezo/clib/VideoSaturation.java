package com.ixnezo.clib;

/**
 * Holds four int image adjustment values: gain, contrast, saturation and brightness.
 */
public class VideoSaturation
{
	public int gainVal;
	public int contrastVal;
	public int saturationVal;
	public int brightnessVal;
}
