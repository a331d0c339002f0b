package com.ixnezo.wukit.support_devs.eh_wk;

import com.ixnezo.wukit.support_devs.wukong.AirplugKit;

/**
 * Kit of the air plug with a paired remote control (KT_EH_AIRPLUG).
 */
public class EhAirplugKit extends AirplugKit {
    private static EhAirplugKit _instance = null;

    /**
     * Built on the first call; every later call returns that same kit.
     */
    public static EhAirplugKit getInstance() {
        if (_instance == null) {
            _instance = new EhAirplugKit();
        }
        return _instance;
    }
}
