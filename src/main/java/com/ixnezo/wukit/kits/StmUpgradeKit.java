/*
 * Routes microcontroller upgrade requests by device id to the matching StmUpgradeDev held by
 * KitUserManager. A private lookup resolves the id and reports NOT_FOUND or NOT_SUPPORT through an
 * IntParam. Each public method either forwards to the device or turns that code into its own
 * result.
 */
package com.ixnezo.wukit.kits;

import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.dev.StmUpgradeDev;
import com.ixnezo.wukit.kitapis.KitStmUpgradeApi;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.IntParam;

// 单片机升级套件
public abstract class StmUpgradeKit extends CommUdpKit implements KitStmUpgradeApi {

    private StmUpgradeDev getStmUpgradeDev(int devId, IntParam err)
    {
        // err is set to OK first, so it is always written whatever the input; on failure the
        // method returns null and err holds the reason.
        err.setValue(KitRs.OK);

        StmUpgradeDev obj = null;
        BaseWifiDev dev;
        dev = KitUserManager.getInstance().findWifiDev(devId);
        if (null == dev)
        {
            err.setValue(KitRs.NOT_FOUND);
        }
        else if (!(dev instanceof StmUpgradeDev))
        {
            err.setValue(KitRs.NOT_SUPPORT);
        }
        else
        {
            obj = (StmUpgradeDev) dev;
        }
        return obj;
    }
    @Override
    public boolean isNewVerionAvailable(int devId) {
        IntParam ip = IntParam.valueOf(0);
        // A missing or non-upgradable device yields false, so the error code left in ip is dropped
        // here.
        boolean ret = false;
        StmUpgradeDev stmUpgradeDev = getStmUpgradeDev(devId, ip);
        if (null != stmUpgradeDev)
            ret = stmUpgradeDev.isNewVerionAvailable();
        return ret;
    }

    @Override
    public int stmUpgrade(int devId) {
        IntParam ip = IntParam.valueOf(0);
        StmUpgradeDev stmUpgradeDev = getStmUpgradeDev(devId, ip);
        return null == stmUpgradeDev ? ip.getValue() : stmUpgradeDev.stmUpgrade();
    }
}
