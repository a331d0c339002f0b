package com.ixnezo.clib;

public class NotifyMsg {
	public long report_id;			// id号
	public long dev_sn;				// 上报者设备sn
	public int msg_type;
	public int msg_format;
	public int msg_len;				// 消息长度
	public int msg_time;			// 消息到达时间
	public String msg;				// 消息内容
	public String content;			// 报警消息内容
	
	
};
