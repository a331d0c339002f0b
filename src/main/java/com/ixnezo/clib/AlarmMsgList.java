/*
 * A batch of AlarmMsg records for one device serial, with a count.
 */
package com.ixnezo.clib;

public class AlarmMsgList {
	public int count;
	public long dev_sn;
	public long first_report_id;
	public AlarmMsg[] msg;// 消息内容NULL=0xaa结尾
}
