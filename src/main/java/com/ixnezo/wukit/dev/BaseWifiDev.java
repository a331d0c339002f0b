/*
 * Wraps a Wi-Fi device around a native library handle: getters read fields from the snapshot's
 * commonInfo, and each action passes the stored handle to a CLib call. Most action results go
 * through KitRs.clibRsMap before being returned, while getVersionInfo and isSamePasswd hand back
 * the library result directly. Replacing the snapshot with setDevInfo changes the handle used by
 * every later call.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

public class BaseWifiDev extends BaseDev {
    /**
     * Snapshot that every getter and action reads; subclasses such as StmUpgradeDev read its
     * handle directly too.
     */
    protected BaseWifiDevInfo devInfo;


    public BaseWifiDev(BaseWifiDevInfo devInfo) {
        this.devInfo = devInfo;
    }

    /**
     * 获取连接方式，详见常量定义
     * （同kitNetWorkType和CONN_TYPE）
     *
     * @return 连接方式
     */
    @Override
    public byte connectType() {
        // Returns the stored net_type as is, unlike BaseUdpDev, which derives the value from its
        // LAN flag.
        return devInfo.commonInfo.net_type;
    }

    @Override
    public int getHandle() {
        return devInfo.commonInfo.handle;
    }

    @Override
    public long getSn() {
        return devInfo.commonInfo.sn;
    }

    @Override
    public String getNickName() {
        return devInfo.commonInfo.nickname;
    }

    @Override
    public boolean isOnline() {
        return devInfo.commonInfo.is_online;
    }

    @Override
    public boolean isMyHandle(int handle) {
        return devInfo.commonInfo.handle == handle;
    }

    @Override
    public ClibModuleVersion getVersionInfo() {
        // Asks the library on each call; nothing is cached in this class.
        return CLib.ClGetDevStateInfoV2(devInfo.commonInfo.handle);
    }

    /**
     * 重命名
     *
     * @param nickname
     * @return
     */
    @Override
    public int rename(String nickname) {
        // The raw library code is converted by KitRs.clibRsMap; the action methods below follow
        // the same pattern.
        return KitRs.clibRsMap(CLib.ClUserModifyNickname(devInfo.commonInfo.handle, nickname));
    }

    /**
     * 对比密码
     *
     * @param newpwd
     * @return
     */
    @Override
    public boolean isSamePasswd(String newpwd) {
        return CLib.ClUserSamePassword(devInfo.commonInfo.handle, newpwd);
    }

    /**
     * 修改密码
     *
     * @param newpwd
     * @return
     */
    @Override
    public int modPasswd(String newpwd) {
        return KitRs.clibRsMap(CLib.ClUserModifyPassword(devInfo.commonInfo.handle, newpwd));
    }

    /**
     * 重启
     *
     * @return
     */
    @Override
    public int reboot() {
        return KitRs.clibRsMap(CLib.ClSlaveReboot(devInfo.commonInfo.handle));
    }

    /**
     * 登出
     *
     * @return
     */
    @Override
    public int logout() {
        return KitRs.clibRsMap(CLib.ClUserLogout(devInfo.commonInfo.handle));
    }

    /**
     * 升级
     *
     * @param url
     * @return
     */
    @Override
    public int update(String url) {
        return KitRs.clibRsMap(CLib.ClDevUpdateCli(devInfo.commonInfo.handle, url));
    }

    /**
     * 版本检测
     *
     * @param channel
     * @return
     */
    @Override
    public int versionCheck(int channel) {
        return KitRs.clibRsMap(CLib.ClDevUpgradeCheck(devInfo.commonInfo.handle, channel));
    }

    public BaseWifiDevInfo getDevInfo() {
        return devInfo;
    }

    public void setDevInfo(BaseWifiDevInfo devInfo) {
        this.devInfo = devInfo;
    }
}
