/*
 * Keeps a single device-type helper for the energy plug kit. getInstance builds it on first use
 * and returns that object afterwards.
 */
package com.ixnezo.wukit.support_devs.wuneng;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Device types of the energy plug kit.
 */
public class KitEplugTypeHelper extends KitDevTypeHelper {
    /**
     * Null until the first getInstance call.
     */
    private static KitEplugTypeHelper _instance = null;

    public static KitEplugTypeHelper getInstance() {
        if (_instance == null) {
            _instance = new KitEplugTypeHelper();
        }
        return _instance;
    }
}
