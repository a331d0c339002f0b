/*
 * Holds a camera's recording state, its recording timers and its audio, PTZ and codec flags as
 * public fields.
 */
package com.ixnezo.clib;

public class VideoInfo
{
	public boolean record_enable;
	public int record_status;
	public int num_timer;
	/**
	 * num_timer is kept separately from timer.length.
	 */
	public VrtItem[] timer;
	/**
	 * REC_STA values run 0 to 4; record_status is a plain int with no check against them.
	 */
	public static final int REC_STA_INIT = 0;
	public static final int REC_STA_ERROR1 = 1;
	public static final int REC_STA_ERROR2 = 2;
	public static final int REC_STA_READY = 3;
	public static final int REC_STA_RUN = 4;
	public boolean has_audio;
	public boolean has_audio_speek;
	public boolean has_ptz;
	public boolean has_establish;
	public boolean is_h264;
}
