/*
 * Declares the common device operations a kit exposes, keyed by an int handle: lookups, account
 * actions, firmware checks, and adding or removing devices. BaseKit implements it by resolving
 * each handle through the shared user manager. In that implementation, int-returning operations
 * give a negative code when the handle resolves to nothing.
 */
package com.ixnezo.wukit.kitapis;

import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.kits.BaseKit.DevType;

import java.util.ArrayList;

public interface KitCommApi
{
    DevType getDevType(int handle);  //得到设备类型
    String getNickName(int handle);  //得到设备昵称
    ArrayList<Integer> getAllDevHandles();  //得到所有设备句柄
    int[] getAllUsers();  //返回所有设备的句柄数组
    boolean isSamePasswd(int handle,String pass);  //是否与给定密码相同
    boolean isOnline(int handle);  //设备是否在线
    long getSn(int handle);  //返回设备账号
    int rename(int handle,String name);  //设备改名
    int reboot(int handle);  //设备重启
    int logout(int handle);   //设备注销
    int modPasswd(int handle,String newPass);  //设备修改密码
    int modPasswdLogin(int handle,String pass);  //使用新密码重新登录
    ClibModuleVersion getVersionInfo(int handle);  //得到设备的各个模块版本号
    int versionCheck(int handle,int autoUpdateEnb);  //版本检查
    int update(int handle,String path);  //版本升级
    int addDev(String username,String pass);  //通过用户名和密码添加一个设备
    int delDev(String uname);  //根据用户名删除一个设备
    int delDev(int handle);  //通过句柄删除一个设备
    int getLastErr(int handle);  //得到上一次错误信息
}
