/*
 * Holds a raw audio byte buffer with the bits, samples and channels values that describe it;
 * nothing here checks they agree.
 */
package com.ixnezo.clib;

public class SoundData
{
	public byte[] data;
	public int bits;
	public int samples;
	public int channels;
}
