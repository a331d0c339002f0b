/*
 * Pairs an SDK user record (credentials and handle) with the wifi devices built for it.
 * updateUserInfo fetches the latest record from CLib by handle and filters it by device type
 * through the shared type helper. It then either creates the device object or refreshes the first
 * one in place.
 */
package com.ixnezo.wukit.user;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.utils.KitShareData;

import java.util.ArrayList;

public class KitUser {
    public ClibUser userInfo = new ClibUser();
    public ArrayList<BaseWifiDev> devs;

    public KitUser(String username, String passwd) {
        this.userInfo.username = username;
        this.userInfo.passwd = passwd;
        this.devs = new ArrayList();
    }

    public BaseWifiDev getDev() {
        // Returns element 0, or null when the list is null or empty.
        if (this.devs == null || this.devs.size() <= 0) {
            return null;
        }
        return (BaseWifiDev) this.devs.get(0);
    }

    public int updateUserInfo() {
        ClibUser userInfo = CLib.ClSdkGetUserInfo(this.userInfo.user_handle);
        if (userInfo == null) {
            return -1;
        }
        // The stored record is replaced before the type checks, so even a -2 result leaves this
        // user holding the fresh SDK record.
        this.userInfo = userInfo;
        // Unsupported device types and RF slaves are not kept as wifi devices
        if (!(KitShareData.devTypeHelper.isUnkownType(this.userInfo.sub_type, this.userInfo.ext_type) || KitShareData.devTypeHelper.isSupportType(this.userInfo.sub_type, this.userInfo.ext_type))) {
            return -2;
        }
        if (KitShareData.devTypeHelper.isRfSlave(this.userInfo.sub_type, this.userInfo.ext_type)) {
            return -2;
        }
        // A new device is built only when the list is empty; on later calls fresh info is pushed
        // into element 0 instead.
        if (this.devs.size() == 0) {
            BaseWifiDev dev = KitShareData.devTypeHelper.generateDev(this.userInfo.user_handle, this.userInfo.sub_type, this.userInfo.ext_type);
            if (dev == null) {
                return -1;
            }
            this.devs.add(dev);
            return 0;
        }
        BaseWifiDevInfo devInfo = KitShareData.devTypeHelper.getDevInfo(this.userInfo.user_handle, this.userInfo.sub_type, this.userInfo.ext_type);
        if (devInfo == null) {
            return -1;
        }
        ((BaseWifiDev) this.devs.get(0)).setDevInfo(devInfo);
        return 0;
    }

    public int modPasswdLogin(String passwd) {
        // The local password changes before the SDK call and stays changed whatever code CLib
        // returns.
        this.userInfo.passwd = passwd;
        return CLib.ClUserModifyLogin(this.userInfo.user_handle, passwd, 0);
    }
}
