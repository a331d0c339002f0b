/*
 * Pairs a gear with a set temperature; TmcYLInfo keeps an array of these.
 */
package com.ixnezo.clib;

public class TmcSetScene
{
	public int gear;
	public int set_tmp;
}
