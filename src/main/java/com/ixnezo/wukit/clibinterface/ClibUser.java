/*
 * Login account record: credentials, user handle, last error, login and phone-user flags,
 * registration sub and extension types, and the vendor id and URL.
 */
package com.ixnezo.wukit.clibinterface;

public class ClibUser
{
	public String username;           /* 用户名 */
	public String passwd;             /* 密码 */
	public int user_handle;           /* 用户句柄*/
	public int last_err;              /* 用户上次的错误*/
	public boolean is_login;          /* 用户是否已登录 */
	public boolean is_phone_user;     /* 是否为手机用户*/
	public byte sub_type;                 /* 注册子类型 */
	public byte ext_type;                 /* 拓展类型 */
	public String vendor_id;
	public String vendor_url;
}
