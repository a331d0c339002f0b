/*
 * Starts vibration through the system Vibrator, either for a fixed number of milliseconds or
 * following an on/off pattern that plays once or repeats.
 */
package com.ixnezo.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil{
	public static final int VIBRATOR_MITIME = 100;
	/*
	 * 该传唳需含有vibrate权限（AndroidManifest.xml中加入<uses-permission android:name="android.permission.VIBRATE"/>）
	 */
	public static void Vibrate(final Context context, long milliseconds) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(milliseconds);
	}

	//pattern震动效果（如 new long[]{100,200,100,200}）
	//repeat是否重复震动，（true重复，false只震动一次）
	public static void Vibrate(final Activity activity,long[] pattern,boolean isRepeat)  {
		Vibrator vibrator =(Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Repeat index 1 restarts from the second pattern entry after the first pass, skipping the
		// initial delay; -1 plays the pattern once.
		vibrator.vibrate(pattern, isRepeat ? 1 : -1);
	}
}
