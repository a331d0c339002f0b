/*
 * Chart settings for one member and data type: value bounds, axis names, Android Paint objects and
 * a chart name.
 */
package com.ixnezo.clib;

import android.graphics.Paint;

public class HealthPointData
{
	public int fm_id;
	public int min;
	public int max;
	public String[] XYname;
	public Paint[] paints;
	public String char_name;
	public int hdt;
	public float grap;
}
