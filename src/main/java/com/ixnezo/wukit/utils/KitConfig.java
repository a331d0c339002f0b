/*
 * Singleton holding which kit variant is in use; the type starts as KT_AIRPLUG, and KitShareData
 * switches on it to pick the kit and type helper.
 */
package com.ixnezo.wukit.utils;

public class KitConfig {
    private static KitConfig _instance = null;
    private KitType kitType = KitType.KT_AIRPLUG;

    private KitConfig() {
    }

    public static KitConfig getInstance() {
        if (_instance == null) {
            _instance = new KitConfig();
        }
        return _instance;
    }

    public KitType getKitType() {
        return this.kitType;
    }

    public enum KitType {
        KT_WUJIA,
        KT_AIRPLUG,
        KT_TB,
        KT_EPLUG,
        KT_EH_AIRPLUG,
        KT_RF_SLF,
        KT_HY_THERMOSTAT
    }
}
