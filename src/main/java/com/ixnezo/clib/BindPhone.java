/*
 * Holds a device's phone-binding requests with a count and an allow_normal flag, plus the accept
 * and deny action codes.
 */
package com.ixnezo.clib;

public class BindPhone {
	public static int BIND_PHONE_ACCEPT       = 0x01;   /* 允许绑定申请，服务器端保存新的申请*/

    public static int BIND_PHONE_DENY  = 0x02;   /* 拒绝绑定申请，服务器端删除绑定*/

    public int count;
    public boolean allow_normal;
	public BindPhoneItem[] items;
}
