/*
 * Holds one shared heat pump kit. getInstance creates it on the first call and returns that object
 * afterwards.
 */
package com.ixnezo.wukit.support_devs.tb_pump;

import com.ixnezo.wukit.kits.BaseKit;

/**
 * Kit of the heat pump (KT_TB).
 */
public class TbPumpKit extends BaseKit {
    private static TbPumpKit _instance = null;

    public static TbPumpKit getInstance() {
        if (_instance == null) {
            _instance = new TbPumpKit();
        }
        return _instance;
    }
}
