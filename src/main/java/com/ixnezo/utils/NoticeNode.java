/*
 * Holds one notification for display, marked NOT_READ when created. toNoticeNode copies the fields
 * from a NotifyMsg, turns its seconds timestamp into local date text, and URL-decodes msg into
 * detailsUrl.
 */
package com.ixnezo.utils;

import android.annotation.SuppressLint;

import com.ixnezo.clib.NotifyMsg;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class NoticeNode {
	public final static int NOT_READ = 0; 
	public final static int IS_READ = 1; 
	public String notice;
	public int    read = NOT_READ;
	public long reportId;
	public int id;
	public long sn;
	public int    noticeType;
	public int    noticeFormat;
	public String detailsUrl;
	public String receiptTime;
	public String username;
	
	private static String getStrTime(int timestamp) {
		// The seconds value is widened to long before multiplying by 1000, so large timestamps do
		// not overflow; the time is formatted in the default timezone.
		long temp = Long.valueOf(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String str = sdf.format(new Date(temp * 1000L));
        return str;
	}
	
	public static NoticeNode toNoticeNode(NotifyMsg msg) {
		NoticeNode n = new NoticeNode();
		// Replacing nulls on the caller's msg keeps notice non-null and keeps the decode below
		// from failing on null.
		if( msg.msg == null) msg.msg = "";
		if( msg.content == null) msg.content = "";
		n.notice = msg.content;
		n.reportId = msg.report_id;
		n.sn = msg.dev_sn;
		n.noticeType = msg.msg_type;
		n.noticeFormat = msg.msg_format;
		n.receiptTime = getStrTime(msg.msg_time);

		try
		{
			// Malformed percent escapes throw IllegalArgumentException and keep the raw text; an
			// UnsupportedEncodingException leaves detailsUrl null.
			n.detailsUrl = URLDecoder.decode(msg.msg,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}  
		catch (IllegalArgumentException e) {
			n.detailsUrl = msg.msg;
			e.printStackTrace();
		}
		return n;
	}
	
}
