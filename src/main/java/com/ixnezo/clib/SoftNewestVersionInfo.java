/*
 * Holds the newest app version number as a float for each of two mobile platforms, each with two
 * description strings.
 */
package com.ixnezo.clib;

public class SoftNewestVersionInfo
{
	public float iphone_newest_version;
	public String desc_iphone_ch;
	public String desc_iphone_en;
	public float android_newest_version;
	public String desc_android_ch;
	public String desc_android_en;
}
