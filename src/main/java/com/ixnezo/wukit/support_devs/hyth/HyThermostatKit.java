/*
 * Holds one shared thermostat kit. getInstance creates it on the first call and returns that same
 * object on every later call.
 */
package com.ixnezo.wukit.support_devs.hyth;

import com.ixnezo.wukit.kits.BaseKit;

/**
 * Kit of the thermostat (KT_HY_THERMOSTAT).
 */
public class HyThermostatKit extends BaseKit {
    private static HyThermostatKit _instance = null;

    public static HyThermostatKit getInstance() {
        if (_instance == null) {
            _instance = new HyThermostatKit();
        }
        return _instance;
    }
}
