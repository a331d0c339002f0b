/*
 * Adds UDP-device queries to BaseKit by resolving a handle to a Wi-Fi device and narrowing it to
 * BaseUdpDev. Each query delegates to that device. It returns false when the handle has no device
 * or the device is not a UDP one.
 */
package com.ixnezo.wukit.kits;

import com.ixnezo.wukit.dev.BaseUdpDev;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kitapis.KitCommUdpApi;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;

public class CommUdpKit extends BaseKit implements KitCommUdpApi
{
    /**
     * Writes a status into intParam: 0 when the device is a BaseUdpDev, -5 when the handle has no
     * Wi-Fi device, and -2 when it has one of another class. dev is null in both failure cases.
     * The do/while(false) serves as a block that break can leave early.
     */
    private  BaseUdpDev getCommUdpDev(int user_handle,IntParam intParam)
    {
        BaseUdpDev dev = null;
        intParam.setValue(0);
        BaseWifiDev wifiDev = KitUserManager.getInstance().findWifiDev(user_handle);
        do
        {
            if(wifiDev == null)
            {
                intParam.setValue(-5);
                dev = null;
                break;
            }
            if(!(wifiDev instanceof BaseUdpDev))
            {
                intParam.setValue(-2);
                dev = null;
                break;
            }
            dev = (BaseUdpDev)wifiDev;
        }
        while (false);
        return dev;
    }

    /**
     * The status in intParam is never read, so false here means unsupported, missing or non-UDP
     * alike. The four queries below behave the same way.
     */
    public boolean isSysVersionValid(int user_handle)
    {
        IntParam intParam = IntParam.valueOf(0);
        BaseUdpDev dev = getCommUdpDev(user_handle,intParam);
        if(dev != null)
            return dev.isSysVersionValid();
        return false;
    }

    public boolean isDataValid(int user_handle)
    {
        IntParam intParam = IntParam.valueOf(0);
        BaseUdpDev dev = getCommUdpDev(user_handle,intParam);
        if(dev != null)
            return dev.isDataValid();
        return false;
    }

    public boolean isSupportReset(int user_handle)
    {
        IntParam intParam = IntParam.valueOf(0);
        BaseUdpDev dev = getCommUdpDev(user_handle,intParam);
        if(dev != null)
            return dev.isSupportReset();
        return false;
    }

    public boolean isSupportWifiSet(int user_handle)
    {
        IntParam intParam = IntParam.valueOf(0);
        BaseUdpDev dev = getCommUdpDev(user_handle,intParam);
        if(dev != null)
            return dev.isSupportWifiSet();
        return false;
    }

    public boolean isSupprotStmUpdate(int user_handle)
    {
        IntParam intParam = IntParam.valueOf(0);
        BaseUdpDev dev = getCommUdpDev(user_handle,intParam);
        if(dev != null)
            return dev.isSupprotStmUpdate();
        return false;
    }
}
