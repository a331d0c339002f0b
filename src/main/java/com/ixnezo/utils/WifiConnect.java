/*
 * Wraps Android's WifiManager to switch Wi-Fi on and off, build and join network configurations,
 * read details of the current connection, scan for nearby networks, and start or stop a hotspot
 * through hidden methods called by reflection. One WifiConnect instance caches the last WifiInfo,
 * the last scan results, the configured-network list and a filtered list of open networks, and
 * several getters read those caches without refreshing them. So call order matters: startScan
 * before getWifiList, lookUpScan or connectConfiguration(int), and creatWifiLock before
 * acquireWifiLock or releaseWifiLock. A join can run getCapabilities to pick a cipher type,
 * CreateWifiInfo to build the config, then addNetwork to save and enable it.
 */
package com.ixnezo.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.ixnezo.utils.LogHelp.LogHelp;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WifiConnect {

    /**
     * Cached connection info, filled in the constructor and refreshed only by getSSID, getBSSID,
     * getMacAddress, getStatus and getSupplicantState; getIPAddress, getLinkSpeed, getNetworkId
     * and getWifiInfo read it as it stands.
     */
    private WifiInfo mWifiInfo;

    private WifiManager mWifiManager;

    /**
     * Latest scan results, replaced by startScan, getCapabilities, getCurwifiConfigInfo and
     * isIn5GFreq; it stays null until one of these runs.
     */
    private List<ScanResult> mWifiList;

    /**
     * Subset of mWifiList kept by startScan: the networks whose SSID fully matches the pattern
     * there and whose capabilities are exactly "[ESS]".
     */
    private List<ScanResult> IxnezoWifiList;

    /**
     * Configured networks, filled only by startScan and connectConfiguration(String);
     * connectConfiguration(int) indexes into it.
     */
    private List<WifiConfiguration> mWifiConfiguration;

    private WifiManager.WifiLock mWifiLock;

    public WifiConnect(Context context) {

        // 取得WifiManager对象

        this.mWifiManager = (WifiManager) context

                .getSystemService(Context.WIFI_SERVICE);

        // 取得WifiInfo对象

        this.mWifiInfo = this.mWifiManager.getConnectionInfo();

        IxnezoWifiList = new ArrayList<ScanResult>();

    }

    /**
     * Stored configurations keep the SSID wrapped in double quotes, so the bare name is quoted
     * before comparing; returns the first match, or null when none match.
     */
    private WifiConfiguration IsExsits(String SSID) {
        List<WifiConfiguration> existingConfigs = mWifiManager
                .getConfiguredNetworks();
        for (WifiConfiguration existingConfig : existingConfigs) {
            if (existingConfig.SSID != null && existingConfig.SSID.equals("\"" + SSID + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }
    /**
     * Returns false if either array is null or the lengths differ, so two null arrays never count
     * as equal.
     */
    private boolean compareByteArray(byte []a,byte [] b)
    {
        if (a == null || b == null || a.length != b.length)
            return false;
        for (int i = 0; i < a.length; i++)
        {
            if (a[i] != b[i])
                return false;
        }

        return true;
    }

    /**
     * Returns null for null input or for a charset name the platform does not support, so callers
     * can hand the result straight to compareByteArray, where null compares as unequal.
     */
    private byte [] getStringEncode(String text,String encode)
    {
        byte [] res = null;
        if (text == null || encode == null)
            return null;

        try
        {
            res = text.getBytes(encode);
        }
        catch (UnsupportedEncodingException e)
        {}
        return res;
    }

    // 通过反射判断热点是否已开启
    private static boolean isWifiApEnabled(WifiManager wifiManager) {
        try {
            Method isWifiApEnabledMethod = wifiManager.getClass()
                    .getMethod("isWifiApEnabled");
            isWifiApEnabledMethod.setAccessible(true);
            return (Boolean) isWifiApEnabledMethod.invoke(wifiManager);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    // 创建一个wifi信息
    public WifiConfiguration CreateWifiInfo(String SSID, String Password,WifiCipherType Type) {
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();

        config.SSID = "\"" + SSID + "\"";

        WifiConfiguration tempConfiguration = IsExsits(SSID);
        if (tempConfiguration != null) {
            mWifiManager.removeNetwork(tempConfiguration.networkId);
        }

        if (Type == WifiCipherType.WIFICIPHER_NOPASS) { // WIFICIPHER_NOPASS
            config.hiddenSSID = false;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.status = WifiConfiguration.Status.ENABLED;
        }
        if (Type == WifiCipherType.WIFICIPHER_WEP) { // WIFICIPHER_WEP
            config.hiddenSSID = true;
            // The WEP key is stored exactly as given, with no quoting added.
            config.wepKeys[0] = Password;
            config.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.WEP104);
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.status = WifiConfiguration.Status.ENABLED;
            config.wepTxKeyIndex = 0;
        }
        if (Type == WifiCipherType.WIFICIPHER_WPA) { // WIFICIPHER_WPA

            // A quoted preSharedKey marks an ASCII passphrase to the platform; for example,
            // password secret123 becomes "secret123" with the quotes included.
            config.preSharedKey = "\"" + Password + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);
            config.status = WifiConfiguration.Status.ENABLED;

        }
        return config;
    }

    /**
     * mWifiLock is assigned only in creatWifiLock, so that method must run before this one and
     * before releaseWifiLock.
     */
    public void acquireWifiLock() {
        this.mWifiLock.acquire();
    }

    // 添加一个网络并连接

    public int addNetwork(WifiConfiguration paramWifiConfiguration) {
        // The platform returns -1 when it rejects the configuration; only a valid id is enabled
        // and saved. Passing true to enableNetwork disables the other configured networks so this
        // one is chosen.
        int i = this.mWifiManager.addNetwork(paramWifiConfiguration);
        if (i != -1) {
            boolean b = this.mWifiManager.enableNetwork(i, true);
            System.out.println("b--" + b);
            this.mWifiManager.saveConfiguration();
        }
        System.out.println("a--" + i);
        return i;
    }

    // 检查WIFI状态

    public int checkState() {
        // Reports WIFI_STATE_ENABLING instead of WIFI_STATE_ENABLED when the radio is on but the
        // current SSID is absent from the scan results, letting callers treat "on but not joined
        // to a visible network" as not ready.
        boolean APConnd=false;
        int state = mWifiManager.getWifiState();
        if (state == WifiManager.WIFI_STATE_ENABLED) {
            // The scan runs asynchronously, so getScanResults returns the most recent results
            // available rather than the output of this scan.
            mWifiManager.startScan();
            List<ScanResult> results = mWifiManager.getScanResults();
            String locssid = getSSID();

            if (results != null && locssid != null && results.size() > 0) {
                for (ScanResult sr : results) {
                    if (locssid.equals(sr.SSID)) {
                        APConnd=true;//check the AP exsist?
                        break;
                    }
                }
            }
            if(!APConnd){
                state = WifiManager.WIFI_STATE_ENABLING;
            }
        }
        return state;
    }

    public void closeWifi() {
        if (this.mWifiManager.isWifiEnabled()) {
            this.mWifiManager.setWifiEnabled(false);
        }
    }

    public void closeWifiAp() {
        // To turn the hotspot off, its current configuration is read first and passed back to
        // setWifiApEnabled with false.
        WifiManager wifimanager = mWifiManager;
        if (isWifiApEnabled(wifimanager)) {
            try {
                Method getConfigMethod = wifimanager.getClass()
                        .getMethod("getWifiApConfiguration");
                getConfigMethod.setAccessible(true);
                WifiConfiguration config = (WifiConfiguration) getConfigMethod
                        .invoke(wifimanager);

                Method setWifiApEnabledMethod = wifimanager.getClass()
                        .getMethod("setWifiApEnabled",
                                WifiConfiguration.class, boolean.class);
                setWifiApEnabledMethod.invoke(wifimanager, config, false);

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

        }
    }

    // 连接指定配置好的网络

    public void connectConfiguration(int paramInt) {

        // Returns quietly for an index past the end of the cached list; the list comes from the
        // last startScan or connectConfiguration(String).
        if (paramInt >= this.mWifiConfiguration.size())

            return;

        // 连接配置好指定ID的网络

        this.mWifiManager.enableNetwork((this.mWifiConfiguration.get(paramInt)).networkId,
                true);
    }

    /**
     * Compares the argument directly with the stored SSID, which carries quotes, so a caller must
     * pass the quoted form, e.g. "\"home\"" rather than home. Disconnects first, then enables,
     * saves and reconnects on the first match; returns false when no configuration matches.
     */
    public boolean connectConfiguration(String SSID) {

        if (SSID == null)
            return false;

        mWifiManager.disconnect();
        mWifiConfiguration = mWifiManager.getConfiguredNetworks();
        for (int i = 0; i < mWifiConfiguration.size(); i++) {
            if (SSID.equals(mWifiConfiguration.get(i).SSID)) {
                // 连接配置好指定ID的网络
                mWifiManager.enableNetwork(mWifiConfiguration.get(i).networkId,
                        true);
                mWifiManager.saveConfiguration();
                mWifiManager.reconnect();
                return true;
            }
        }

        return false;

    }

    public void creatWifiLock() {
        this.mWifiLock = this.mWifiManager.createWifiLock("Test");
    }

    /**
     * The argument is a network id, as from addNetwork or getNetworkId; the network is disabled
     * before disconnecting.
     */
    public void disconnectWifi(int paramInt) {
        mWifiManager.disableNetwork(paramInt);
        mWifiManager.disconnect();
    }

    // 得到接入点的BSSID

    public String getBSSID() {
        this.mWifiInfo = this.mWifiManager.getConnectionInfo();
        if (this.mWifiInfo == null)
            return "NULL";
        return this.mWifiInfo.getBSSID();
    }

    public WifiCipherType getCapabilities(String SSID) {
        // Stays NOPASS when the SSID is absent from the scan results. WEP is checked before WPA,
        // and WPA2 strings also contain "WPA", so "[WPA2-PSK-CCMP][ESS]" maps to WIFICIPHER_WPA.
        WifiCipherType capabilities = WifiCipherType.WIFICIPHER_NOPASS;

        mWifiList = mWifiManager.getScanResults();
        for (int i = 0; i < mWifiList.size(); i++) {
            if (SSID.equals(mWifiList.get(i).SSID)) {
                String tmp = mWifiList.get(i).capabilities.replace("[WPS]","").replace("[ESS]","");
                if(tmp.contains("WEP"))
                    capabilities = WifiCipherType.WIFICIPHER_WEP;
                else if(tmp.contains("WPA"))
                    capabilities = WifiCipherType.WIFICIPHER_WPA;
                else
                    capabilities = WifiCipherType.WIFICIPHER_NOPASS;
                break;
            }
        }
        return capabilities;
    }

    // 得到配置好的网络连接

    public List<WifiConfiguration> getConfiguration() {

        return this.mWifiConfiguration;

    }

    // 获取当前选择WiFi的capabilities
    public String getCurwifiConfigInfo(String SSID) {
        // Returns the raw capabilities string of the first scan result with this SSID, or null
        // when none match.
        String config = null;

        mWifiList = mWifiManager.getScanResults();
        for (int i = 0; i < mWifiList.size(); i++) {
            if (SSID.equals(mWifiList.get(i).SSID)) {
                config = mWifiList.get(i).capabilities;
                break;
            }
        }

        return config;
    }

    public List<ScanResult> getIxnezoWifiList() {
        return IxnezoWifiList;
    }

    // 得到IP地址

    public int getIPAddress() {
        // Reads the cached WifiInfo without refreshing it, so the value reflects the last refresh;
        // 0 when no info is cached.
        return (this.mWifiInfo == null) ? 0 : this.mWifiInfo.getIpAddress();
    }

    // 得到连接的速度

    public int getLinkSpeed() {
        return (this.mWifiInfo == null) ? 0 : this.mWifiInfo.getLinkSpeed();
    }

    // 得到MAC地址

    public String getMacAddress() {
        this.mWifiInfo = this.mWifiManager.getConnectionInfo();
        if (this.mWifiInfo == null)
            return "NULL";
        return this.mWifiInfo.getMacAddress();
    }

    // 得到连接的ID

    public int getNetworkId() {

        return (this.mWifiInfo == null) ? 0 : this.mWifiInfo.getNetworkId();

    }

    /**
     * Tries to obtain the raw SSID octets through hidden WifiSsid methods. The octets are kept
     * only if they equal the SSID text encoded as GBK or as UTF-8; otherwise, when the octets are
     * empty, or when reflection fails, the text's bytes in the default charset are returned.
     * Returns null for an empty or null SSID.
     */
    public byte[] getOctetSSid()
    {
        // getSSID refreshes mWifiInfo, so the reflective calls below read the current connection.
        String ssidString = getSSID();
        byte [] ssid;
        if(TextUtils.isEmpty(ssidString))
            ssid = null;
        else
        {
            try
            {
                Method m = WifiInfo.class.getMethod("getWifiSsid");
                m.setAccessible(true);
                Object wifiSsid = m.invoke(mWifiInfo);

                Method m2 = wifiSsid.getClass().getMethod("getOctets");
                m2.setAccessible(true);
                ssid = (byte[]) m2.invoke(wifiSsid);

                if(ssid == null || ssid.length <= 0)
                {
                    ssid = ssidString.getBytes();
                }
                else
                {
                    byte [] ssidU = getStringEncode(ssidString,"GBK");
                    if(!this.compareByteArray(ssidU,ssid))
                    {
                        ssidU = getStringEncode(ssidString,"UTF-8");
                        if(!compareByteArray(ssidU,ssid) )
                        {
                            ssid = ssidString.getBytes();
                        }
                    }
                }
            }
            catch (Exception e){
                ssid = ssidString.getBytes();
            }
        }
        return ssid;
    }

    // 得到连接的SSID

    public String getSSID() {
        // Returns the string "NULL" when no connection info exists but null for an empty SSID, so
        // callers must handle both. A quoted SSID such as "\"home\"" comes back as home.
        this.mWifiInfo = this.mWifiManager.getConnectionInfo();
        if (this.mWifiInfo == null)
            return "NULL";
        String ssid = this.mWifiInfo.getSSID();
        if(ssid == null || ssid.length() == 0) return null;
        if(ssid.charAt(0) == '"' && ssid.charAt(ssid.length()-1) == '"')
            ssid = ssid.substring(ssid.indexOf("\"")+1, ssid.lastIndexOf("\""));

        // 去掉末尾的零宽空格
        if(ssid != null && ssid.length() > 0 &&
                ssid.charAt(ssid.length()-1) == '\u200b') {
            ssid = ssid.substring(0, ssid.length()-1);
        }
        return ssid;
    }

    public int getStatus(String SSID)
    {
        // Looks for a configuration whose stored SSID equals the quoted name and returns its
        // status field, or -1 when none matches.
        this.mWifiInfo = this.mWifiManager.getConnectionInfo();
        String tmp_ssid = "\"" + SSID + "\"";
        for(int i = 0 ; i < mWifiManager.getConfiguredNetworks().size() ; i++)
        {
            if(tmp_ssid.equals(mWifiManager.getConfiguredNetworks().get(i).SSID))
            {
                return mWifiManager.getConfiguredNetworks().get(i).status;
            }
        }

        return  -1;
    }
    public SupplicantState getSupplicantState()
    {
        this.mWifiInfo = this.mWifiManager.getConnectionInfo();
        if (this.mWifiInfo == null)
            return null;
        return this.mWifiInfo.getSupplicantState();
    }

    // 得到WifiInfo的所有信息包

    public String getWifiInfo() {

        return (this.mWifiInfo == null) ? "NULL" : this.mWifiInfo.toString();

    }

    // 得到周围热点信息

    public List<ScanResult> getWifiList() {

        return this.mWifiList;

    }

    /**
     * Returns null unless checkState reports WIFI_STATE_ENABLED, which also requires the current
     * SSID to appear in the latest scan results.
     */
    public String getWifissid() {
        String ssid;
        if (checkState() == WifiManager.WIFI_STATE_ENABLED) {
            ssid = getSSID();
            if(ssid != null && ssid.length() > 0 &&
                    ssid.charAt(ssid.length()-1) == '\u200b') {
                ssid = ssid.substring(0, ssid.length()-1);
            }
        }
        else
        {
            ssid = null;
        }
        return ssid;
    }
    public boolean isIn5GFreq(String ssid)
    {
        // The first scan result with a matching SSID decides the answer: a frequency above 4900
        // MHz counts as 5 GHz, e.g. 5180 gives true and 2437 gives false.
        mWifiList = mWifiManager.getScanResults();
        if(mWifiList != null && ssid != null)
        {
            for(ScanResult ap:mWifiList)
            {
                if(ap.SSID.equals(ssid))
                {
                    if(ap.frequency > 4900)
                        return true;
                    else
                        return false;
                }
            }
        }
        return false;
    }

    public boolean isWifiEnabled() {

        return this.mWifiManager.isWifiEnabled();

    }

    // 查看扫描结果

    public StringBuilder lookUpScan() {

        // Walks mWifiList as cached by the last scan-related call, numbering entries from 1, e.g.
        // "Index_1:" followed by that ScanResult's toString.
        StringBuilder localStringBuilder = new StringBuilder();

        for (int i = 0; i < this.mWifiList.size(); i++) {

            localStringBuilder.append("Index_" + new Integer(i + 1).toString()
                    + ":");

            // 将ScanResult信息转换成一个字符串包
            // 其中把包括：BSSID、SSID、capabilities、frequency、level

            localStringBuilder.append((this.mWifiList.get(i)).toString());

            localStringBuilder.append("/n");

        }

        return localStringBuilder;

    }

    public void openWifi() {
        if (!this.mWifiManager.isWifiEnabled()) {
            this.mWifiManager.setWifiEnabled(true);
        }

    }

    /**
     * Releases only when the lock is held, so calling it after an earlier release does nothing.
     */
    public void releaseWifiLock() {
        if (mWifiLock.isHeld()) {
            mWifiLock.release();
        }
    }

    /**
     * SecurityException is caught and logged so a missing permission does not escape to the
     * caller.
     */
    public void saveCurwificonfig() {
        try {
            if (mWifiManager != null) {
                mWifiManager.saveConfiguration();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            LogHelp.logDebug("saveconfig exception" + e.getMessage());
        }
    }

    // 开始扫描

    public void startScan() {

        // Refreshes the scan results and the configured-network list together, and then rebuilds
        // the filtered list from the new results.
        this.mWifiManager.startScan();

        // 得到扫描结果

        this.mWifiList = this.mWifiManager.getScanResults();

        // 得到配置好的网络连接

        this.mWifiConfiguration = this.mWifiManager.getConfiguredNetworks();
        // matches() needs the whole SSID to fit: lowercase letters, a hyphen, then exactly four
        // digits, so "abc-1234" is kept but "abc-12345" and "Abc-1234" are not.
        Pattern pattern = Pattern.compile("^[a-z]+-\\d{4}") ;
        // The list is rebuilt on each scan; getIxnezoWifiList returns this same instance, so
        // callers holding it see it change.
        IxnezoWifiList.clear();
        for (int i = 0; i < this.mWifiList.size(); i++) {
            Matcher matcher = pattern.matcher(this.mWifiList.get(i).SSID);
            if( matcher.matches() ) {
                // Only entries whose capabilities string is exactly "[ESS]" are kept, which
                // excludes any network that also advertises WEP, WPA or WPS.
                if(this.mWifiList.get(i).capabilities.equals("[ESS]"))
                    IxnezoWifiList.add(mWifiList.get(i));
            }
        }
    }

    // Enable hotspot

    public void stratWifiAp(String SSID, String PSD) {

        // Station Wi-Fi is switched off before the hotspot starts, and its earlier state is
        // remembered so it can be restored if the start fails.
        boolean wifiWasEnabled = mWifiManager.isWifiEnabled();
        if (wifiWasEnabled) {
            mWifiManager.setWifiEnabled(false);
        }
        boolean apStarted = false;

        try {
            Method setWifiApEnabled = this.mWifiManager.getClass()
                    .getMethod("setWifiApEnabled",
                            new Class[] { WifiConfiguration.class,
                                    Boolean.TYPE });

            WifiConfiguration localWifiConfiguration = new WifiConfiguration();
            // Unlike CreateWifiInfo, SSID and key are stored without added quotes for the hotspot
            // configuration.
            localWifiConfiguration.SSID = SSID;
            localWifiConfiguration.preSharedKey = PSD;
            localWifiConfiguration.allowedAuthAlgorithms
                    .set(WifiConfiguration.AuthAlgorithm.OPEN);
            localWifiConfiguration.allowedProtocols
                    .set(WifiConfiguration.Protocol.RSN);
            localWifiConfiguration.allowedProtocols
                    .set(WifiConfiguration.Protocol.WPA);
            localWifiConfiguration.allowedKeyManagement
                    .set(WifiConfiguration.KeyMgmt.WPA_PSK);
            localWifiConfiguration.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.CCMP);
            localWifiConfiguration.allowedPairwiseCiphers
                    .set(WifiConfiguration.PairwiseCipher.TKIP);
            localWifiConfiguration.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.CCMP);
            localWifiConfiguration.allowedGroupCiphers
                    .set(WifiConfiguration.GroupCipher.TKIP);
            // Boolean.TRUE.equals counts a null or false result as failure, so apStarted stays
            // false on any failure path, including the caught exceptions.
            apStarted = Boolean.TRUE.equals(
                    setWifiApEnabled.invoke(mWifiManager, localWifiConfiguration, true));
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!apStarted) {
            LogHelp.logDebug("start wifi ap failed");
            if (wifiWasEnabled) {
                mWifiManager.setWifiEnabled(true);
            }
        }
    }

    /**
     * CreateWifiInfo handles the first three values; getCapabilities never returns
     * WIFICIPHER_INVALID.
     */
    public enum WifiCipherType
    {
        WIFICIPHER_WEP, WIFICIPHER_WPA, WIFICIPHER_NOPASS, WIFICIPHER_INVALID
    }
}
