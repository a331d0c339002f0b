package com.ixnezo.wukit.support_devs.eh_wk;

import com.ixnezo.wukit.support_devs.KitDevTypeHelper;

/**
 * Device types of the air plug with a paired remote control.
 */
public class KitEhAirplugTypeHelper extends KitDevTypeHelper {
    private static KitEhAirplugTypeHelper _instance = null;

    /**
     * Built on the first call; every later call returns that same helper instance.
     */
    public static KitEhAirplugTypeHelper getInstance() {
        if (_instance == null) {
            _instance = new KitEhAirplugTypeHelper();
        }
        return _instance;
    }
}
