/*
 * Holds one shared energy plug kit. getInstance creates it on the first call and returns that
 * object afterwards.
 */
package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.kits.BaseKit;

/**
 * Kit of the energy plug (KT_EPLUG).
 */
public class EplugKit extends BaseKit {
    private static EplugKit _instance = null;

    public static EplugKit getInstance() {
        if (_instance == null) {
            _instance = new EplugKit();
        }
        return _instance;
    }
}
