/*
 * One phone-binding request. Every field is kept as a string, including the state and the
 * timestamp.
 */
package com.ixnezo.clib;

public class BindPhoneItem{
    public String bind_uuid;				/* 绑定申请者的uuid,uuid.len+uuid */
    public String phone_number;			/* 绑定申请手机号码，电话号码.len+pn */
    public String bind_name; 					/* 绑定申请者在设备上的别名，alias.len+alias */
    public String state;   					/* 当前绑定申请状态(已经取过来的)，status.len+status */
    public String bind_message;			/* 申请留言，msg.len+handle */
    public String phone_model;			/* 手机型号 */
    public String timestamp;				/* 时间戳 */
}
