/*
 * Bath heater switch states, wind level and timer, plus one check derived from them.
 */
package com.ixnezo.clib;

public class IaBathHeaterAupu {

	public final static int IA_BATHHEATER_AUPU_WIND_CLOSE = 0;
	public final static int IA_BATHHEATER_AUPU_WIND_OPEN_WEAK = 1;
	public final static int IA_BATHHEATER_AUPU_WIND_OPEN_STRONG = 2;
	public boolean onoff;
	public boolean light;
	public boolean anion;
	public boolean dry;
	public boolean ventilat;
	public int wind;
	public int timer;
	
	/**
	 * True if anion, dry or ventilat is set or wind is not WIND_CLOSE (0); onoff and light are
	 * ignored.
	 */
	public boolean isPowerEnable(){
		return (anion || dry || ventilat || wind != 0);
	}
}
