/*
 * Network interface name, status flags, MTU, IP and byte counters.
 */
package com.ixnezo.clib;

public class NinterfaceInfo {
	public String iName;
	public boolean isup;
	public boolean isIpValid;
	public int mtu;
	public int ipaddr;
	public long rxBytes;
	public long txBytes;
};
