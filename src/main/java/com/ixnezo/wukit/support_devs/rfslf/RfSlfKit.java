package com.ixnezo.wukit.support_devs.rfslf;

import com.ixnezo.wukit.kits.BaseKit;

/**
 * Kit of the RF wall switch (KT_RF_SLF).
 */
public class RfSlfKit extends BaseKit {
    private static RfSlfKit _instance = null;

    /**
     * Built on the first call; later calls return that same kit.
     */
    public static RfSlfKit getInstance() {
        if (_instance == null) {
            _instance = new RfSlfKit();
        }
        return _instance;
    }
}
