/*
 * Keeps a single device-type helper for the heat pump kit. getInstance builds it on first use and
 * returns that object afterwards.
 */
package com.ixnezo.wukit.support_devs.tb_pump;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Device types of the heat pump kit.
 */
public class KitTbTypeHelper extends KitDevTypeHelper {
    /**
     * Null until the first getInstance call.
     */
    private static KitTbTypeHelper _instance = null;

    public static KitTbTypeHelper getInstance() {
        if (_instance == null) {
            _instance = new KitTbTypeHelper();
        }
        return _instance;
    }
}
