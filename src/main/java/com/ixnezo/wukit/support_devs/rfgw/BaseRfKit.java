/*
 * Kit layer for RF gateways and their slaves. It extends the UDP kit and implements KitRfgwApi by
 * resolving a gateway handle to an RfgwDev, then delegating each call to the RfgwDev method of the
 * same name. Gateway lookup goes through getRfgwDev, which reports a missing handle as -5 and a
 * non-gateway as -2. Int-returning calls pass that code back, while object-returning calls return
 * null. Serial, version and update lookups work on any BaseDev from the user manager, which also
 * holds RF slaves.
 */
package com.ixnezo.wukit.support_devs.rfgw;

import com.ixnezo.wukit.clibinterface.ClibCommonDevInfo;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibRfDevCommInfo;
import com.ixnezo.wukit.clibinterface.ClibRfGwInfo;
import com.ixnezo.wukit.dev.BaseDev;
import com.ixnezo.wukit.dev.BaseRfDev;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kits.BaseKit;
import com.ixnezo.wukit.kits.CommUdpKit;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;
import com.ixnezo.wukit.utils.KitShareData;

import java.util.ArrayList;

abstract public class BaseRfKit extends CommUdpKit implements KitRfgwApi {
    @Override
    public ArrayList<Integer> getAllDevHandles() {
        return KitShareData.userManager.getAllDevHandle();
    }

    public ArrayList<Integer> getAllSlaves(int handle) {
        // Returns null, not an empty list, when the handle is unknown or not a gateway; the error
        // code is dropped.
        ArrayList<Integer> slaves = null;
        RfgwDev rfgw = getRfgwDev(handle, IntParam.valueOf(0));
        if (rfgw != null)
        {
            slaves = rfgw.getSlaveHandles();
        }

        return slaves;
    }

    @Override
    public BaseKit.DevType getDevType(int handle) {

        BaseKit.DevType ret = BaseKit.DevType.DEV_UNKNOWN;
        BaseWifiDev dev = KitShareData.userManager.findWifiDev(handle);
        if (dev != null) {
            // Assumes every device found carries info with a non-null commonInfo.
            ClibCommonDevInfo cinfo = dev.getDevInfo().commonInfo;

            // Only sub type 30 is classified further, by its ext type through rfTypeMap; every
            // other sub type stays DEV_UNKNOWN.
            switch (cinfo.sub_type) {
                default:
                    break;
                case 30:
                    ret = rfTypeMap(cinfo.ext_type);
                    break;
            }
        }
        return ret;
    }

    @Override
    public int getLastErr(int handle) {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if (dev instanceof BaseRfDev) {
            return 0; // 子设备不记录错误
        } else
            return super.getLastErr(handle);
    }

    public BaseRfDev getRfSlave(int handle, int slaveHandle) {
        BaseRfDev dev = null;
        IntParam err = new IntParam(0);
        // Null comes back both when the gateway lookup fails and when the gateway has no slave
        // with that handle.
        RfgwDev rfgw = getRfgwDev(handle, err);
        if (rfgw != null)
        {
            dev = rfgw.findSlave(slaveHandle);
        }
        return dev;
    }

    @Override
    public long getSn(int handle) {
        long sn = super.getSn(handle);
        // A zero serial from the UDP kit falls back to the user manager's record. That record can
        // be a slave, since findBaseDev also returns BaseRfDev entries.
        if (sn == 0) {
            BaseDev dev = KitShareData.userManager.findBaseDev(handle);
            if (dev != null) {
                sn = dev.getSn();
            }
        }
        return sn;
    }

    @Override
    public ClibModuleVersion getVersionInfo(int handle) {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if (dev == null)
            return null;
        return dev.getVersionInfo();
    }

    public boolean isSlave(int handle) {
        return KitShareData.userManager.findRfSlave(handle) != null;
    }

    public int rfGetMasterHandle(int handle) {
        // Returned when the handle is not a known slave; it is the same -5 that getRfgwDev uses
        // for an unknown handle.
        int ret = -5;
        BaseRfDev dev = KitShareData.userManager.findRfSlave(handle);
        if (dev != null) {
            ret = dev.getMasterHandle();
        }

        return ret;
    }

    @Override
    public int rfgwBindSlave(int handle, long sn) {
        // Int calls follow one pattern: getRfgwDev fills err and it is returned as is on failure;
        // otherwise the gateway's own result is returned.
        IntParam err = IntParam.valueOf(0);
        RfgwDev dev = getRfgwDev(handle, err);
        if (dev == null)
            return err.getValue();
        else
            return dev.rfgwBindSlave(sn);
    }

    @Override
    public int rfgwChangeSlaveName(int handle, int slaveHandle, String newName) {
        IntParam err = IntParam.valueOf(0);
        RfgwDev dev = getRfgwDev(handle, err);
        if (dev == null)
            return err.getValue();
        else
            return dev.rfgwChangeSlaveName(slaveHandle, newName);
    }

    @Override
    public ClibRfGwInfo rfgwGetInfo(int handle) {
        // The error code is discarded here; callers only see null.
        RfgwDev dev = getRfgwDev(handle, IntParam.valueOf(0));
        if (null != dev)
            return dev.rfgwGetInfo();
        else
            return null;
    }

    @Override
    public ClibRfDevCommInfo rfgwGetSlaveCommInfo(int handle, int slaveHandle) {
        RfgwDev dev = getRfgwDev(handle, IntParam.valueOf(0));
        if (null != dev)
            return dev.rfgwGetSlaveCommInfo(slaveHandle);
        else
            return null;
    }

    @Override
    public int rfgwQuerySlaveList(int handle) {
        IntParam err = IntParam.valueOf(0);
        RfgwDev dev = getRfgwDev(handle, err);
        if (dev == null)
            return err.getValue();
        else
            return dev.rfgwQuerySlaveList();
    }

    @Override
    public int rfgwQuerySlaveStat(int handle, int[] slaveHandles) {
        IntParam err = IntParam.valueOf(0);
        RfgwDev dev = getRfgwDev(handle, err);
        if (dev == null)
        {
            return err.getValue();
        }
        else
        {
            return dev.rfgwQuerySlaveStat(slaveHandles);
        }
    }

    @Override
    public int rfgwQueryUpgrade(int handle) {
        IntParam err = IntParam.valueOf(0);
        RfgwDev dev = getRfgwDev(handle, err);
        if (dev == null)
        {
            return err.getValue();
        }
        else
        {
            return dev.rfgwQueryUpgrade();
        }
    }

    @Override
    public int rfgwUnbindSlave(int handle, int[] handles) {
        IntParam err = IntParam.valueOf(0);
        RfgwDev dev = getRfgwDev(handle, err);
        if (dev == null)
            return err.getValue();
        else
            return dev.rfgwUnbindSlave(handles);
    }

    @Override
    public int rfgwUnbindSlaveAll(int handle) {

        IntParam err = IntParam.valueOf(0);
        RfgwDev dev = getRfgwDev(handle, err);
        if (dev == null)
            return err.getValue();
        else
            return dev.rfgwUnbindSlaveAll();
    }

    @Override
    public int update(int handle, String srcFile) {
        // Unlike the rfgw calls, update and versionCheck accept any handle findBaseDev resolves,
        // gateway or slave, and return -5 when it resolves none.
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if (dev == null) {
            return -5;
        }
        return dev.update(srcFile);
    }

    @Override
    public int versionCheck(int handle, int new_version) {
        BaseDev dev = KitShareData.userManager.findBaseDev(handle);
        if (dev == null)
            return -5;
        return dev.versionCheck(new_version);
    }

    // err: -5 找不到句柄, -2 不是网关设备
    private RfgwDev getRfgwDev(int rfgwHandle, IntParam err) {
        RfgwDev ret = null;
        // Reset first so that a reused IntParam reads 0 on success.
        err.setValue(0);
        BaseWifiDev dev = KitUserManager.getInstance().findWifiDev(rfgwHandle);
        // An absent handle yields -5 before the type test and a found non-gateway yields -2, so
        // callers can tell the two failures apart.
        if (dev == null)
            err.setValue(-5);
        else if (!(dev instanceof RfgwDev))
            err.setValue(-2);
        else
            ret = (RfgwDev) dev;
        return ret;
    }

    private BaseKit.DevType rfTypeMap(byte devType) {
        BaseKit.DevType ret = BaseKit.DevType.DEV_UNKNOWN;
        // Ext type 1 maps to DEV_RFGW and 37 to DEV_RF_SLF; any other value gives DEV_UNKNOWN.
        switch (devType) {
            case 1:
                ret = BaseKit.DevType.DEV_RFGW;
                break;
            case 37:
                ret = BaseKit.DevType.DEV_RF_SLF;
                break;
            default:
                break;
        }
        return ret;
    }
}
