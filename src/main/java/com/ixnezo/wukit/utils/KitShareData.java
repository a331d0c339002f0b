/*
 * Holds the process-wide shared objects: the user manager, the SDK event dispatcher, the device
 * type helper and the active kit. The helper and kit are chosen when the class is first loaded,
 * each by switching on KitConfig's kit type. The two switches map each kit type to matching kit
 * and helper classes. Other classes such as KitUser reach the helper through these static fields
 * at call time.
 */
package com.ixnezo.wukit.utils;

import com.ixnezo.wukit.kits.BaseKit;
import com.ixnezo.wukit.kits.WuJiaKit;
import com.ixnezo.wukit.kits.clibevent.SdkEventDispatcher;
import com.ixnezo.wukit.support_devs.KitDevTypeHelper;
import com.ixnezo.wukit.support_devs.KitWuJiaTypeHelper;
import com.ixnezo.wukit.support_devs.eh_wk.EhAirplugKit;
import com.ixnezo.wukit.support_devs.eh_wk.KitEhAirplugTypeHelper;
import com.ixnezo.wukit.support_devs.hyth.HyThermostatKit;
import com.ixnezo.wukit.support_devs.hyth.KitHythTypeHelper;
import com.ixnezo.wukit.support_devs.rfslf.KitRfSlfTypeHelper;
import com.ixnezo.wukit.support_devs.rfslf.RfSlfKit;
import com.ixnezo.wukit.support_devs.tb_pump.KitTbTypeHelper;
import com.ixnezo.wukit.support_devs.tb_pump.TbPumpKit;
import com.ixnezo.wukit.support_devs.wukong.AirplugKit;
import com.ixnezo.wukit.support_devs.wukong.KitAirplugTypeHelper;
import com.ixnezo.wukit.support_devs.wuneng.EplugKit;
import com.ixnezo.wukit.support_devs.wuneng.KitEplugTypeHelper;
import com.ixnezo.wukit.user.KitUserManager;

public class KitShareData {
    public static KitUserManager userManager = KitUserManager.getInstance();
    public static SdkEventDispatcher eventDispatcher = SdkEventDispatcher.getInstance();
    /**
     * Static fields initialize in textual order, so the helper is ready before the kit. When
     * initTypeHelper runs, devTypeHelper is still null, so its switch always executes.
     */
    public static KitDevTypeHelper devTypeHelper = initTypeHelper();
    public static BaseKit kit = initKit();

    private static BaseKit initKit() {
        // The null check matters only on a repeated call; during class loading, kit is still null
        // here.
        if (kit == null) {
            KitConfig kitConfig = KitConfig.getInstance();
            // With the starting KT_AIRPLUG type, this switch lands on AirplugKit.
            switch (kitConfig.getKitType()) {
                case KT_WUJIA:
                    kit = WuJiaKit.getInstance_2();
                    break;
                case KT_AIRPLUG:
                    kit = AirplugKit.getInstance();
                    break;
                case KT_TB:
                    kit = TbPumpKit.getInstance();
                    break;
                case KT_EPLUG:
                    kit = EplugKit.getInstance();
                    break;
                case KT_EH_AIRPLUG:
                    kit = EhAirplugKit.getInstance();
                    break;
                case KT_RF_SLF:
                    kit = RfSlfKit.getInstance();
                    break;
                case KT_HY_THERMOSTAT:
                    kit = HyThermostatKit.getInstance();
                    break;
                // Falls back to the WuJia kit for any type not listed; all seven current constants
                // have their own case.
                default:
                    kit = WuJiaKit.getInstance_2();
                    break;
            }
        }
        return kit;
    }

    private static KitDevTypeHelper initTypeHelper() {
        if (devTypeHelper == null) {
            KitConfig kitConfig = KitConfig.getInstance();
            switch (kitConfig.getKitType()) {
                case KT_WUJIA:
                    devTypeHelper = KitWuJiaTypeHelper.getInstance();
                    break;
                case KT_AIRPLUG:
                    devTypeHelper = KitAirplugTypeHelper.getInstance();
                    break;
                case KT_TB:
                    devTypeHelper = KitTbTypeHelper.getInstance();
                    break;
                case KT_EPLUG:
                    devTypeHelper = KitEplugTypeHelper.getInstance();
                    break;
                case KT_EH_AIRPLUG:
                    devTypeHelper = KitEhAirplugTypeHelper.getInstance();
                    break;
                case KT_RF_SLF:
                    devTypeHelper = KitRfSlfTypeHelper.getInstance();
                    break;
                case KT_HY_THERMOSTAT:
                    devTypeHelper = KitHythTypeHelper.getInstance();
                    break;
                // Mirrors initKit's fallback, so an unlisted type still pairs the WuJia helper
                // with the WuJia kit.
                default:
                    devTypeHelper = KitWuJiaTypeHelper.getInstance();
                    break;
            }
        }
        return devTypeHelper;
    }
}
