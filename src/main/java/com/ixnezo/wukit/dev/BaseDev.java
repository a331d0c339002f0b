package com.ixnezo.wukit.dev;

import com.ixnezo.wukit.clibinterface.ClibModuleVersion;

/**
 * Common contract for a device or service that is addressed by a handle; the int-returning
 * operations report a result code instead of throwing.
 */
public abstract class BaseDev {

    /**
     * 获取连接方式，详见常量定义
     * （同kitNetWorkType和CONN_TYPE）
     * @return 连接方式
     */
    public abstract byte connectType();

    /**
     * （句柄）获取设备（或服务）的ID
     * @return
     */
    public abstract int getHandle();

    /**
     * 获取设备（或服务）的唯一id
     * @return
     */
    public abstract long getSn();

    /**
     * 获取设备（或服务）的昵称
     * @return
     */
    public abstract String getNickName();

    /**
     * 当前设备（服务）是否在线
     * @return
     */
    public abstract boolean isOnline();

    /**
     * 匹配句柄
     * @param hd
     * @return
     */
    public abstract boolean isMyHandle(int hd);

    /**
     * 获取版本信息
     * @return
     */
    public abstract ClibModuleVersion getVersionInfo();

    /**
     * 重命名
     * @param nickname
     * @return
     */
    public abstract int rename(String nickname);

    /**
     * 对比密码
     * @param newpwd
     * @return
     */
    public abstract boolean isSamePasswd(String newpwd);

    /**
     * 修改密码
     * @param newpwd
     * @return
     */
    public abstract int modPasswd(String newpwd);

    /**
     * 重启
     * @return
     */
    public abstract int reboot();

    /**
     * 登出
     * @return
     */
    public abstract int logout();

    /**
     * 升级
     * @param url
     * @return
     */
    public abstract int update(String url);

    /**
     * 版本检测
     * @param channel
     * @return
     */
    public abstract int versionCheck(int channel);
}
