package com.ixnezo.wukit.kitapis;

/**
 * Kit side of the STM firmware upgrade, by device handle.
 */
public interface KitStmUpgradeApi {
    /**
     * Same calls as StmUpgradeApi, with the device picked by its handle.
     */
    boolean isNewVerionAvailable(int handle);

    int stmUpgrade(int handle);
}
