/*
 * Keeps a single device-type helper for the thermostat kit. getInstance builds it on first use and
 * returns that object afterwards.
 */
package com.ixnezo.wukit.support_devs.hyth;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Device types of the thermostat kit.
 */
public class KitHythTypeHelper extends KitDevTypeHelper {
    /**
     * Null until the first getInstance call.
     */
    private static KitHythTypeHelper _instance = null;

    public static KitHythTypeHelper getInstance() {
        if (_instance == null) {
            _instance = new KitHythTypeHelper();
        }
        return _instance;
    }
}
