package com.ixnezo.wukit.devapi;

/**
 * Device side of the STM firmware upgrade.
 */
public interface StmUpgradeApi {
    /**
     * Check for a newer version first; stmUpgrade returns a result code.
     */
    boolean isNewVerionAvailable();

    int stmUpgrade();
}
