/*
 * A LAN client's name, MAC string, integer IP and Wi-Fi flag.
 */
package com.ixnezo.clib;

public class LanClient {
	public String cliName;
	public String cliMacString;
	public int cliIp;
	public boolean cliIsFromWifi;
}
