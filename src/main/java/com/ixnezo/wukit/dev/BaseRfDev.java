/*
 * Represents a sub-device reached through a master Wi-Fi device. Identity fields come from the
 * stored BaseRfDevinfo, while online state and connection type are looked up from the master
 * through KitShareData.userManager by the stored master handle. Actions the sub-device does not
 * support return fixed values without calling the native library. updateData replaces the snapshot
 * through the shared type helper, so getters read new data only after it succeeds.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibRfDevCommInfo;
import com.ixnezo.wukit.devdata.BaseRfDevinfo;
import com.ixnezo.wukit.support_devs.rfgw.KitRfgwTypeHelper;
import com.ixnezo.wukit.utils.KitShareData;

public abstract class BaseRfDev extends BaseDev {
    /**
     * Current info snapshot; every identity getter reads its commonInfo, and updateData or
     * setRfDevInfo replace it whole.
     */
    protected BaseRfDevinfo baseRfDevInfo;

    public BaseRfDev(BaseRfDevinfo baseRfDevinfo) {
        this.baseRfDevInfo = baseRfDevinfo;
    }

    /**
     * 获取连接方式，和从设备的主控一致
     * （同kitNetWorkType和CONN_TYPE）
     *
     * @return 连接方式
     */
    @Override
    public byte connectType() {
        //跟随主设备；主设备已不在时为0（无连接，同isOnline的离线）
        BaseWifiDev masterWifiDev = getMaster();
        return masterWifiDev == null ? 0 : masterWifiDev.connectType();
    }

    /**
     * 子设备句柄
     *
     * @return
     */
    @Override
    public int getHandle() {
        return baseRfDevInfo.commonInfo.handle;
    }

    /**
     * 获取子设备唯一id
     *
     * @return
     */
    @Override
    public long getSn() {
        return baseRfDevInfo.commonInfo.sn;
    }

    /**
     * 获取昵称
     *
     * @return
     */
    @Override
    public String getNickName() {
        return baseRfDevInfo.commonInfo.name;
    }

    /**
     * 当前设备（服务）是否在线
     *
     * @return
     */
    @Override
    public boolean isOnline() {
        //子设备在线状态跟随主设备的
        BaseWifiDev masterWifiDev = getMaster();
        return masterWifiDev == null ? false : masterWifiDev.isOnline();
    }

    /**
     * 匹配句柄
     *
     * @param hd
     * @return
     */
    @Override
    public boolean isMyHandle(int hd) {
        return getHandle() == hd;
    }

    /**
     * 获取版本信息
     *
     * @return
     */
    @Override
    public ClibModuleVersion getVersionInfo() {
        // No version data is kept for sub-devices, so callers get null.
        return null;
    }

    @Override
    public int rename(String nickname) {
        // Returns the library result as is, without the KitRs.clibRsMap mapping that BaseWifiDev
        // applies.
        return CLib.ClRFChangeSlaveName(getHandle(), nickname);
    }

    /**
     * 对比密码
     *
     * @param newpwd
     * @return
     */
    @Override
    public boolean isSamePasswd(String newpwd) {
        return false;
    }

    /**
     * 修改密码
     *
     * @param newpwd
     * @return
     */
    @Override
    public int modPasswd(String newpwd) {
        // Returns -2 without any library call, as reboot, logout, update and versionCheck also do.
        return -2;
    }

    /**
     * 重启
     *
     * @return
     */
    @Override
    public int reboot() {
        return -2;
    }

    /**
     * 登出
     *
     * @return
     */
    @Override
    public int logout() {
        return -2;
    }

    /**
     * 升级
     *
     * @param url
     * @return
     */
    @Override
    public int update(String url) {
        return -2;
    }

    /**
     * 版本检测
     *
     * @param channel
     * @return
     */
    @Override
    public int versionCheck(int channel) {
        return -2;
    }


    public BaseRfDevinfo getRfDevInfo() {
        return baseRfDevInfo;
    }

    public void setRfDevInfo(BaseRfDevinfo baseRfDevinfo) {
        this.baseRfDevInfo = baseRfDevinfo;
    }

    public int updateData() {
        // Only the RF gateway helper can look up sub-device info; with any other helper this
        // returns -2 and the snapshot is kept.
        if (!(KitShareData.devTypeHelper instanceof KitRfgwTypeHelper)) {
            return -2;
        }
        // The lookup key is the master handle, this device's handle, and the sub and ext types
        // from the current snapshot.
        BaseRfDevinfo baseRfDevinfo = ((KitRfgwTypeHelper) KitShareData.devTypeHelper).getRfDevInfo(getMasterHandle(), getHandle(), getRfCommInfo().sub_type, getRfCommInfo().ext_type);
        // A null lookup returns -1 and leaves the previous snapshot in place.
        if (baseRfDevinfo == null) {
            return -1;
        }
        setRfDevInfo(baseRfDevinfo);
        return 0;
    }


    public int getMasterHandle() {
        return baseRfDevInfo.commonInfo.master_handle;
    }

    //获取主设备对象
    public BaseWifiDev getMaster() {
        // Can return null when the master is not registered.
        return KitShareData.userManager.findWifiDev(getMasterHandle());
    }

    //获取共通数据对象
    public ClibRfDevCommInfo getRfCommInfo() {
        // Returns the same object the getters read, so changes to it show through them.
        return baseRfDevInfo.commonInfo;
    }
}
