/*
 * Holds one named device group: its id, type, device count and member serial numbers.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibRfgwDevGroup
{
public String name;
public short dev_cnt;				// 最多设备个数
public byte group_id;				// group id  1 不能改变
public byte group_type;
public boolean query_dev;
public long[] dev_sn;
}
