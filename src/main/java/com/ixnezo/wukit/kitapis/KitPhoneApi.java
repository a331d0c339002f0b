/*
 * Phone-number account operations keyed by number or by a main handle: registration, verification
 * codes, and adding, deleting or re-passwording a device. None of them returns a result.
 */
package com.ixnezo.wukit.kitapis;

public interface KitPhoneApi
{
    void phoneAddDev(int main_handle, String phonenumber, String phonecheck);  //用手机号添加一个设备
    void phoneDelDev(int main_handle);  //用手机号删除一个设备
    void phoneModPwd(int main_handle, String new_pwd);  //用手机号修改设备密码
    void phoneGetVerifyCode(String phonenumber);  //获取手机验证码
    void phoneRegister(String phonenumber);  //通过手机号注册用户
    void phoneSetVerifyCode(String phoneNumber, String phomeCheck, String password);  //通过手机号和验证码设置用户密码
}
