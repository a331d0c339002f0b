/*
 * Keeps a single device-type helper for the RF wall switch kit. getInstance builds it on first use
 * and returns that object afterwards.
 */
package com.ixnezo.wukit.support_devs.rfslf;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Device types of the RF wall switch kit.
 */
public class KitRfSlfTypeHelper extends KitDevTypeHelper {
    /**
     * Null until the first getInstance call.
     */
    private static KitRfSlfTypeHelper _instance = null;

    public static KitRfSlfTypeHelper getInstance() {
        if (_instance == null) {
            _instance = new KitRfSlfTypeHelper();
        }
        return _instance;
    }
}
