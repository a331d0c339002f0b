/*
 * Wraps Android's WifiManager and ConnectivityManager for wifi state, the connected network's
 * name, scan-based lookups and hotspot control. Hidden platform methods are reached by reflection.
 * Failures there are printed or swallowed rather than thrown, and the result becomes false, null
 * or a plain default. Scan-based methods read the manager's last scan results, so their answers
 * are only as fresh as that scan.
 */
package com.ixnezo.wukit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class WifiUtil {
    /**
     * Values returned by getAuthType; 0 also covers an SSID missing from the scan results.
     */
    public static final int AUTH_MODE_NO_PASS = 0;
    public static final int AUTH_MODE_WEP = 1;
    public static final int AUTH_MODE_WPA = 2;
    public static final int AUTH_MODE_WPA2 = 3;
    /**
     * Threshold in MHz, compared against ScanResult.frequency: 2437 is not above it, 5180 is.
     */
    private static final int WIFI_5G_HZ = 4900;
    private Context mContext;
    private WifiManager mWifiManager;

    public WifiUtil(Context context) {
        this.mContext = context;
        this.mWifiManager = (WifiManager) this.mContext.getSystemService("wifi");
    }

    public boolean isWifiEnable() {
        return this.mWifiManager.isWifiEnabled();
    }

    public int getWifiState() {
        return this.mWifiManager.getWifiState();
    }

    public boolean isWifiConnected() {
        // Type 1 is the platform's wifi network type. Only a CONNECTED state counts, so a network
        // still connecting returns false.
        if (NetworkInfo.State.CONNECTED == ((ConnectivityManager) this.mContext.getSystemService("connectivity")).getNetworkInfo(1).getState()) {
            return true;
        }
        return false;
    }

    public void openWifi() {
        if (!isWifiEnable()) {
            this.mWifiManager.setWifiEnabled(true);
        }
    }

    public void closeWifi() {
        if (isWifiEnable()) {
            this.mWifiManager.setWifiEnabled(false);
        }
    }

    public void saveWifiConfig() {
        if (this.mWifiManager != null) {
            this.mWifiManager.saveConfiguration();
        }
    }

    public boolean isIn5GFreq(String ssid) {
        List<ScanResult> results = this.mWifiManager.getScanResults();
        if (results != null && ssid != null) {
            for (ScanResult result : results) {
                // The first scan entry with this exact SSID decides; an SSID absent from the scan
                // results counts as not 5 GHz.
                if (result.SSID.equals(ssid)) {
                    return result.frequency > WIFI_5G_HZ;
                }
            }
        }
        return false;
    }

    public String getSSID() {
        WifiInfo info = this.mWifiManager.getConnectionInfo();
        if (info == null) {
            // A missing connection info gives the literal text NULL, while an empty SSID gives
            // null, so callers see two different no-name results.
            return "NULL";
        }
        String ssid = info.getSSID();
        if (ssid == null || ssid.length() == 0) {
            return null;
        }
        // The platform wraps a text-decodable SSID in double quotes. For "Home" the text between
        // the first and last quote, Home, is kept, while a name without both quotes passes through
        // as is.
        if (ssid.charAt(0) == '\"' && ssid.charAt(ssid.length() - 1) == '\"') {
            ssid = ssid.substring(ssid.indexOf("\"") + 1, ssid.lastIndexOf("\""));
        }
        // Strip a trailing zero-width space
        if (ssid == null || ssid.length() <= 0 || ssid.charAt(ssid.length() - 1) != '\u200b') {
            return ssid;
        }
        return ssid.substring(0, ssid.length() - 1);
    }

    public byte[] getOctetSSid() {
        String ssid = getSSID();
        // Gives the raw SSID bytes for names that may not be UTF-8; an empty or null name returns
        // null.
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        byte[] ssidBytes = null;
        try {
            // getWifiSsid and getOctets are reached by reflection. Any failure, such as a null
            // result or a missing method, lands in the empty catch and falls back to the
            // default-charset bytes below.
            Method getSsidMethod = WifiInfo.class.getMethod("getWifiSsid");
            getSsidMethod.setAccessible(true);
            Object ssid2 = getSsidMethod.invoke(this.mWifiManager.getConnectionInfo());
            Method getBytesMethod = ssid2.getClass().getMethod("getOctets");
            getBytesMethod.setAccessible(true);
            ssidBytes = (byte[]) getBytesMethod.invoke(ssid2);
            if (ssidBytes != null && ssidBytes.length > 0) {
                // The raw bytes are returned only when they equal the name encoded as GBK or as
                // UTF-8. A mismatch with both falls through to the text's own default-charset
                // encoding.
                if (compareByteArray(getStringEncode(ssid, "GBK"), ssidBytes)) {
                    return ssidBytes;
                }
                if (compareByteArray(getStringEncode(ssid, "UTF-8"), ssidBytes)) {
                    return ssidBytes;
                }
            }
        } catch (Exception e) {
        }
        return ssid.getBytes();
    }

    private byte[] getStringEncode(String text, String encode) {
        // A null text or charset, or a charset the runtime lacks, gives null, which
        // compareByteArray treats as no match.
        if (text == null || encode == null) {
            return null;
        }
        try {
            return text.getBytes(encode);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private boolean compareByteArray(byte[] a1, byte[] a2) {
        // Null on either side or differing lengths count as unequal before any byte is compared.
        if (a1 == null || a2 == null || a1.length != a2.length) {
            return false;
        }
        for (int i = 0; i < a1.length; i++) {
            if (a1[i] != a2[i]) {
                return false;
            }
        }
        return true;
    }

    private boolean isWifiApEnabled() {
        try {
            Method method = this.mWifiManager.getClass().getMethod("isWifiApEnabled");
            method.setAccessible(true);
            // Any failure, including a missing hidden method, reads as hotspot off, so closeWifiAp
            // then does nothing.
            return ((Boolean) method.invoke(this.mWifiManager)).booleanValue();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return false;
    }

    public void closeWifiAp() {
        if (isWifiApEnabled()) {
            try {
                Method method;
                Method method2 = this.mWifiManager.getClass().getMethod("getWifiApConfiguration");
                method2.setAccessible(true);
                // The current hotspot configuration is read first and passed back unchanged with
                // false, so only the enabled flag changes.
                WifiConfiguration WifiAPconfig = (WifiConfiguration) method2.invoke(this.mWifiManager);
                method = this.mWifiManager.getClass().getMethod("setWifiApEnabled", new Class[]{WifiConfiguration.class, Boolean.TYPE});
                method.invoke(this.mWifiManager, new Object[]{WifiAPconfig, Boolean.valueOf(false)});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e2) {
                e2.printStackTrace();
            } catch (IllegalAccessException e3) {
                e3.printStackTrace();
            } catch (InvocationTargetException e4) {
                e4.printStackTrace();
            }
        }
    }

    public boolean startAp(String ssid, String pw) {
        try {
            Method method = this.mWifiManager.getClass().getMethod("setWifiApEnabled", new Class[]{WifiConfiguration.class, Boolean.TYPE});
            WifiConfiguration apconfig = new WifiConfiguration();
            apconfig.SSID = ssid;
            apconfig.preSharedKey = pw;
            // The indices are positions in WifiConfiguration's auth, protocol, key management and
            // cipher bit sets; the hotspot is started with them and with pw as preSharedKey.
            apconfig.allowedAuthAlgorithms.set(0);
            apconfig.allowedProtocols.set(1);
            apconfig.allowedProtocols.set(0);
            apconfig.allowedKeyManagement.set(1);
            apconfig.allowedPairwiseCiphers.set(2);
            apconfig.allowedPairwiseCiphers.set(1);
            apconfig.allowedGroupCiphers.set(3);
            apconfig.allowedGroupCiphers.set(2);
            method.invoke(this.mWifiManager, new Object[]{apconfig, Boolean.valueOf(true)});
            // True only means the reflective call returned without throwing; it does not confirm
            // that the hotspot came up.
            return true;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return false;
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
            return false;
        } catch (SecurityException e4) {
            e4.printStackTrace();
            return false;
        } catch (NoSuchMethodException e5) {
            e5.printStackTrace();
            return false;
        }
    }

    private String getWifiConfig(String ssid) {
        List<ScanResult> scanResults = this.mWifiManager.getScanResults();
        // Needs a non-null ssid and scan list; the first entry with a matching SSID supplies its
        // capabilities text.
        for (int i = 0; i < scanResults.size(); i++) {
            if (ssid.equals(((ScanResult) scanResults.get(i)).SSID)) {
                return ((ScanResult) scanResults.get(i)).capabilities;
            }
        }
        return null;
    }

    public int getAuthType(String ssid) {
        String Capabilities = getWifiConfig(ssid);
        int type = 0;
        if (Capabilities != null) {
            // WPA2 is tested before WPA because a WPA2 capabilities string also contains the text
            // WPA; for [WPA-PSK-CCMP][WPA2-PSK-CCMP] the result is 3.
            if (Capabilities.contains("WPA2")) {
                type = AUTH_MODE_WPA2;
            } else if (Capabilities.contains("WPA")) {
                type = 2;
            } else if (Capabilities.contains("WEP")) {
                type = 1;
            }
        }
        return type;
    }
}
