/*
 * AirplugDev variant that adds the NcAirplugApi key operations. It keeps its own typed WukongInfo
 * reference next to the base devInfo. setDevInfo accepts only a WukongInfo, passing it to the base
 * and keeping it here; any other info type is ignored entirely. Each key operation first checks
 * the current panel type. On a non-cloud panel it calls the matching CLib function with the device
 * handle and maps the native result through KitRs.clibRsMap. Otherwise it returns -2 without
 * calling CLib.
 */
package com.ixnezo.wukit.support_devs.wukong;

import com.ixnezo.clib.CLib;
import com.ixnezo.wukit.clibinterface.ClibAirconNcKeyInfo;
import com.ixnezo.wukit.devdata.BaseWifiDevInfo;
import com.ixnezo.wukit.kits.KitRs;

public class WukongDev extends AirplugDev implements NcAirplugApi {

    /**
     * Typed reference, so key_info and other WukongInfo fields can be read without a cast.
     */
    protected WukongInfo wukongDevInfo = null;

    public WukongDev(WukongInfo wukongInfo) {
        super(wukongInfo);
        wukongDevInfo = wukongInfo;
    }

    // panel type 0 is the cloud panel, which does not support key operations
    private boolean isCloudPanel() {

        // Reads the panel type from the stored info, last set by the constructor or setDevInfo,
        // not from a fresh device query.
        return wukongDevInfo.airPlugInfo.current_pan_type == 0;
    }

    @Override
    public WukongInfo getDevInfo() {

        // The covariant return type lets callers get WukongInfo without casting.
        return wukongDevInfo;
    }

    @Override
    public ClibAirconNcKeyInfo ncGetInfo() {

        // Returns the key info held in the stored WukongInfo; ncRefreshKeyInfo is the call that
        // asks the module for new data.
        return wukongDevInfo.key_info;
    }

    @Override
    public int ncSetPanelType(byte panel_type) {

        int rt = 0;
        if (!isCloudPanel()) {
            // The handle comes from the base devInfo's commonInfo, and the native result is mapped
            // before it is returned.
            rt = CLib.ClAcSetPanelType(devInfo.commonInfo.handle, (byte) panel_type);
            rt = KitRs.clibRsMap(rt);
        } else {
            // -2 means the call was refused because the current panel is the cloud panel.
            rt = -2;
        }
        return rt;
    }

    @Override
    public int ncStartLearnKey(byte key_id) {

        int rt = 0;
        if (!isCloudPanel()) {
            rt = CLib.ClAcStartLearnKey(devInfo.commonInfo.handle, (byte) key_id);
            rt = KitRs.clibRsMap(rt);
        } else {
            rt = -2;
        }
        return rt;
    }

    @Override
    public int ncStopLearnKey(byte key_id) {

        int rt = 0;
        if (!isCloudPanel()) {
            rt = CLib.ClAcStopLearnKey(devInfo.commonInfo.handle, (byte) key_id);
            rt = KitRs.clibRsMap(rt);
        } else {
            rt = -2;
        }
        return rt;
    }

    @Override
    public int ncSetKeyName(byte key_id, String name) {

        int rt = 0;
        if (!isCloudPanel()) {
            // The name string goes to ClAcSetKeyInfo unchanged.
            rt = CLib.ClAcSetKeyInfo(devInfo.commonInfo.handle, (byte) key_id, name);
            rt = KitRs.clibRsMap(rt);
        } else {
            rt = -2;
        }
        return rt;
    }

    @Override
    public int ncCtrlKey(byte key_id) {

        int rt = 0;
        if (!isCloudPanel()) {
            rt = CLib.ClAcCtrKey(devInfo.commonInfo.handle, (byte) key_id);
            rt = KitRs.clibRsMap(rt);
        } else {
            rt = -2;
        }
        return rt;
    }

    @Override
    public int ncDelKey(byte key_id) {

        int rt = 0;
        if (!isCloudPanel()) {
            rt = CLib.ClAcDeleteKey(devInfo.commonInfo.handle, (byte) key_id);
            rt = KitRs.clibRsMap(rt);
        } else {
            rt = -2;
        }
        return rt;
    }

    @Override
    public int ncRefreshKeyInfo() {

        int rt = 0;
        if (!isCloudPanel()) {
            rt = CLib.ClAcRefreshKeyInfo(devInfo.commonInfo.handle);
            rt = KitRs.clibRsMap(rt);
        } else {
            rt = -2;
        }
        return rt;
    }

    @Override
    public void setDevInfo(BaseWifiDevInfo basedevinfo) {

        // Any other info type is ignored, and neither the base info nor wukongDevInfo is changed.
        if (basedevinfo instanceof WukongInfo) {
            super.setDevInfo(basedevinfo);
            wukongDevInfo = (WukongInfo) basedevinfo;
        }
    }
}
