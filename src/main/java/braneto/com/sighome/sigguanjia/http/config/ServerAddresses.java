/*
 * Builds the HTTPS base URLs for the control and sams servers from static host and port fields;
 * reloadAddresses can replace these with values saved in the preferences.
 */
package braneto.com.sighome.sigguanjia.http.config;

import braneto.com.sighome.sigguanjia.BaseApplication;

public final class ServerAddresses {
    private static String default_address = "control-host.example";
    private static String default_port = "8443";

    /**
     * Public and mutable, so any code can change the control host, and getControlUrl reads it on
     * each call.
     */
    public static String controlAddress = "control-host.example";
    private static String contralPort = "7443";
    private static String samsAddress = "sams-host.example";
    private static String samsPort = "443";

    public static String getDefaultControlUrl() {
        // A fixed string that reloadAddresses and the fields do not affect.
        return "https://control-host.example:7443/";
    }

    public static String getControlUrl() {
        return "https://" + controlAddress + ":" + contralPort + "/";
    }

    public static String getSamsUrl() {
        return "https://" + samsAddress + ":" + samsPort + "/";
    }

    // Overrides the built-in addresses with the values saved in the preferences, if any
    public static void reloadAddresses() {
        // Each lookup falls back to the current value, so a missing key keeps the last value set
        // rather than the built-in one.
        controlAddress = BaseApplication.getInstance().getPreferenceStore().getString("contral_address", controlAddress);
        contralPort = BaseApplication.getInstance().getPreferenceStore().getString("contral_port", contralPort);
        samsAddress = BaseApplication.getInstance().getPreferenceStore().getString("sams_address", samsAddress);
        samsPort = BaseApplication.getInstance().getPreferenceStore().getString("sams_port", samsPort);
    }

    public static String getRouterUrl() {
        // Plain HTTP with a fixed path, independent of every field here.
        return "http://r.router-host.example/cgi-bin/luci/;stok=123/device/";
    }

}
