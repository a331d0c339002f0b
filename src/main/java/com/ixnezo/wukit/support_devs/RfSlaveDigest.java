package com.ixnezo.wukit.support_devs;

/**
 * A handle plus the main and ext type bytes of one RF slave.
 */
public class RfSlaveDigest {
	public int handle; // 设备句柄
	public byte dev_type; // 主类型
	public byte ext_type; // 扩展类型
}
