/*
 * Holds a video stream's transport, quality level, size, rate and client count, plus image
 * adjustment values and a byte array.
 */
package com.ixnezo.clib;

public class VideoStat
{
    public boolean is_tcp;
    /**
     * Quality levels run 0 to 3.
     */
    public static final int QUALITY_SMART = 0;
    public static final int QUALITY_SMOOTH = 1;
    public static final int QUALITY_CLEAR = 2;
    public static final int QUALITY_720P = 3;

    public int quality;
    public int width;
    public int height;
    public int fps;
    public int bitrate;
    public int client_count;
    public int rollSpeed;
    public boolean is_custom_quality = false;
    public VideoSaturation vedioSaturation;
    public byte[] resv;
    /**
     * Sets the same values Java defaults give; vedioSaturation and resv stay null, and
     * is_custom_quality stays false.
     */
    public VideoStat()
    {
    	quality = QUALITY_SMART;
    	width = 0;
    	height = 0;
    	fps = 0;
    	bitrate = 0;
    	client_count = 0;
    }
}
