/*
 * Wi-Fi device that checks for and permits an STM firmware upgrade using the library's version
 * info.
 */
package com.ixnezo.wukit.dev;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.devapi.StmUpgradeApi;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

public class StmUpgradeDev extends BaseWifiDev implements StmUpgradeApi {

    public StmUpgradeDev(BaseWifiDevInfo devInfo) {
        super(devInfo);
        // The result is discarded; the call only fetches version info once at construction.
        getVersionInfo(); //预先获取一次版本信息
    }

    /**
     * 是否有新的服务器版本可用
     */
    public boolean isNewVerionAvailable() {
        ClibModuleVersion versionInfo = getVersionInfo();
        // True when the library flag allows an update, or when the current version compares lower
        // than the newest one.
        return versionInfo.stm_can_update || versionInfo.stm_cur_version.compareTo(versionInfo.stm_newest_version) < 0;
    }

    public int stmUpgrade() {
        return KitRs.clibRsMap(CLib.ClCommUdpPermitStmUpgrade(devInfo.commonInfo.handle));
    }

}
