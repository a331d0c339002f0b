package com.ixnezo.clib;

public class BindPhoneResult extends BindPhoneItem{
    /*消息里面的属性*/
    public String request_uuid;  /*request 申请者的uuid*/
    /**
     * action is set on requests and err_code on responses.
     */
    public int action;      /*request 需要申请的动作*/
    public int err_code;    /*response 错误码*/
}
