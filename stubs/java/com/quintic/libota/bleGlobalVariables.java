/* Stand-in for the Quintic OTA library com.quintic.libota (not served by any registry): the result codes and the
 * GATT layout of the firmware-update service used by otaManager and BluetoothLeInterface of this stand-in. */
package com.quintic.libota;

import java.util.UUID;

public class bleGlobalVariables {

    public static final UUID UUID_QUINTIC_OTA_SERVICE = UUID.fromString("9adf1a1d-86f1-4e35-adc2-c2c78c412000");

    /** Written with the update frames (see otaManager). */
    public static final UUID UUID_OTA_DATA = UUID.fromString("9adf1a1d-86f1-4e35-adc2-c2c78c412001");

    /** Notifies the device's answer to the final frame: [0x83][status], status 0 = image accepted. */
    public static final UUID UUID_OTA_RESULT = UUID.fromString("9adf1a1d-86f1-4e35-adc2-c2c78c412002");

    public enum otaResult {
        OTA_RESULT_SUCCESS,
        OTA_RESULT_FAILED
    }
}
