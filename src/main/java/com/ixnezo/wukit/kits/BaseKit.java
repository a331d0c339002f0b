/*
 * Implements the common, smart-config and LAN kit APIs on top of the native CLib layer and a
 * shared user manager reached through KitShareData. init stores the context, registers event
 * processors with ClibEventDispachter and mappers with ClibEventPump, then starts KitClibService,
 * which initializes the native library and fills in limit. release stops the service and clears
 * both registries. Most per-device calls resolve an int handle to a device or user object and
 * delegate to it. When the handle resolves to nothing they return -5, null, false or 0.
 */
package com.ixnezo.wukit.kits;

import android.content.Context;
import android.content.Intent;

import com.ixnezo.clib.CLib;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.clibinterface.ClibCommonDevInfo;
import com.ixnezo.wukit.clibinterface.ClibLimit;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.dev.BaseDev;
import com.ixnezo.wukit.dev.BaseWifiDev;
import com.ixnezo.wukit.kitapis.KitCommApi;
import com.ixnezo.wukit.kitapis.KitConfigApi;
import com.ixnezo.wukit.kitapis.KitLanApi;
import com.ixnezo.wukit.kits.clibevent.ClibEventDispachter;
import com.ixnezo.wukit.kits.clibevent.ClibEventPump;
import com.ixnezo.wukit.kits.clibevent.ScanEventMapper;
import com.ixnezo.wukit.kits.clibevent.SmartConfigEventThread;
import com.ixnezo.wukit.kits.clibevent.TransparentClibEventProc;
import com.ixnezo.wukit.kits.clibevent.UserClibEventProc;
import com.ixnezo.wukit.kits.clibevent.UserEventMapper;
import com.ixnezo.wukit.kits.clibevent.WukitEventMapper;
import com.ixnezo.wukit.user.KitLanDev;
import com.ixnezo.wukit.user.KitUser;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.KitShareData;

import java.util.ArrayList;

public class BaseKit implements KitCommApi,KitConfigApi,KitLanApi
{
    /**
     * Device kinds reported by getDevType; only DEV_UNKNOWN, DEV_WK, DEV_WN and DEV_EHWK are
     * produced by the code in this class.
     */
    public enum DevType
    {
        DEV_UNKNOWN,
        DEV_WK,
        DEV_WN,
        DEV_EHWK,
        DEV_RFGW,
        DEV_RF_SLF,   //RF子式开关
        DEV_HY_TH,
        DEV_MAX
    }

    /**
     * Kept so release can stop the same service that init started; null until init runs.
     */
    protected Intent clibIntent;
    protected Context  appCtx;
    /**
     * Filled by KitClibService.onStartCommand from CLib.ClGetClibLimit, so it stays null until the
     * service has started.
     */
    protected ClibLimit limit = null;

    
    /**
     * Debug logging is switched on for every kit instance; call setDebugEnable(false) after
     * construction to silence it.
     */
    protected BaseKit()
    {
        setDebugEnable(true);
    }

    /**
     * Passes the flag straight to a static LogHelp switch, so the setting is not scoped to this
     * instance.
     */
    public void setDebugEnable(boolean enable)
    {
        LogHelp.SetAllDebugEnable(enable);
    }

    /**
     * Event processors and mappers are registered before the service starts, because the service's
     * startup initializes CLib, whose events are routed through ClibEventDispachter.
     * KitClibService reads KitShareData.kit during startup, so that must already refer to a kit.
     */
    public void init(Context context)
    {
        appCtx = context;
        createEventClass();
        clibIntent = new Intent(appCtx.getApplicationContext(), KitClibService.class);
        appCtx.startService(clibIntent);
    }

    /**
     * Before init, the service stop is skipped but the event registries are still cleared.
     * Stopping the service leads to its onDestroy, which ends the whole process.
     */
    public void release()
    {
        if(clibIntent != null && appCtx != null)
            appCtx.stopService(clibIntent);
        destroyEventClass();
    }

    /**
     * Routing works in two stages. The dispatcher's processors take events in their registered
     * ranges. The pump's mappers cover 0–99 plus 1200–1299, 900–999, and 1000000–2000000. Range
     * 0–99 is given to both processors and to the user mapper.
     */
    protected void createEventClass()
    {
        ClibEventDispachter dispatcher = ClibEventDispachter.getInstance();
        TransparentClibEventProc transparentProc = new TransparentClibEventProc("transparent");
        transparentProc.addEventRange(0,99);
        transparentProc.addEventRange(1200,1299);
        transparentProc.start();
        dispatcher.addEvenProc(transparentProc);

        UserClibEventProc userProc = new UserClibEventProc("user");
        userProc.addEventRange(0,99);
        userProc.addEventRange(900,999);
        dispatcher.addEvenProc(userProc);

        ClibEventPump eventPump = ClibEventPump.getInstance();
        UserEventMapper evetMapper = new UserEventMapper(0,99);
        evetMapper.addEventRange(1200,1299);
        eventPump.addEventMapper(evetMapper);

        ScanEventMapper scanMapper = new ScanEventMapper(900,999);
        eventPump.addEventMapper(scanMapper);

        WukitEventMapper wukitMapper = new WukitEventMapper(1000000,2000000);
        eventPump.addEventMapper(wukitMapper);
    }

    /**
     * Empties the dispatcher and the pump, then stops the pump. createEventClass must run again
     * before native events can be handled.
     */
    protected void destroyEventClass()
    {
        ClibEventDispachter.getInstance().removeAll();
        ClibEventPump.getInstance().removeAll();
        ClibEventPump.getInstance().stop();
    }

    @Override
    public void startProbe()
    {
        CLib.ClStartProbeDevices();
    }

    @Override
    public void stopProbe()
    {
        CLib.ClStopProbeDevices();
    }

    /**
     * Returns the user manager's probe results; nothing is scanned here, and probing is started by
     * KitClibService during startup or by startProbe.
     */
    public ArrayList<KitLanDev> getLanDevInfo()
    {
        return KitShareData.userManager.getProbeDevs();
    }

    /**
     * A call while a "smartConfig" processor is still registered is ignored, so its ssid,
     * password, timeout and mode are dropped until that processor is removed, as stopSmartConfig
     * does. The processor is added to the dispatcher before its thread starts, under the name
     * stopSmartConfig looks up.
     */
    public void startSmartConfig(String ssid, String pass,int timeout,int conf_mode)
    {
        //同一时间只允许一个配置线程
        if (ClibEventDispachter.getInstance().findEventProc("smartConfig") == null)
        {
            SmartConfigEventThread eventProc = new SmartConfigEventThread("smartConfig",ssid,pass,conf_mode,timeout,appCtx);
            eventProc.addEventRange(0,99);
            eventProc.addEventRange(900,999);
            ClibEventDispachter.getInstance().addEvenProc(eventProc);
            eventProc.start();
        }
    }

    /**
     * The processor is removed first, so a following startSmartConfig is accepted; then the native
     * configuration is stopped.
     */
    public void stopSmartConfig()
    {
        ClibEventDispachter.getInstance().removeEventProc("smartConfig");
        CLib.ClStopSmartConfig();
    }

    /**
     * Boxes the handle array from getAllUsers into a new list; a null array gives null rather than
     * an empty list.
     */
    public ArrayList<Integer> getAllDevHandles()
    {
        int[] users = getAllUsers();
        if(users == null) return null;
        ArrayList<Integer> list = new ArrayList<>();
        for(int i:users)
        {
            list.add(i);
        }
        return list;
    }

    public int[] getAllUsers()
    {
        return KitShareData.userManager.getAllUserHandle();
    }

    public ClibUser getUserInfo(int handle)
    {
        return KitShareData.userManager.findUser(handle).userInfo;
    }

    /**
     * Only Wi-Fi devices are classified. Example: sub_type 0x10 with ext_type 0x07 gives DEV_EHWK,
     * sub_type 0x10 with any other ext_type gives DEV_WK, and sub_type 0x15 gives DEV_WN. Any
     * other sub_type, or a handle with no Wi-Fi device, gives DEV_UNKNOWN.
     */
    public DevType getDevType(int user_handle)
    {
        DevType type = DevType.DEV_UNKNOWN;
        BaseWifiDev dev = KitShareData.userManager.findWifiDev(user_handle);
        if(dev == null) return type;
        ClibCommonDevInfo info = dev.getDevInfo().commonInfo;
        switch (info.sub_type)
        {
            case 0x10:
            {
                type = wkTypeMap(info.ext_type);
                break;
            }
            case 0x15:
            {
                type = DevType.DEV_WN;
                break;
            }
            default:
                break;
        }
        return type;
    }

    //根据扩展类型区分WK子类型
    private DevType wkTypeMap(byte extType)
    {
        DevType type = DevType.DEV_UNKNOWN;
        switch(extType)
        {
            case 0x07:
                type = DevType.DEV_EHWK;
                break;
            default:
                type = DevType.DEV_WK;
                break;
        }
        return type;
    }

    /**
     * Returns null when the handle has no device.
     */
    public String getNickName(int user_handle)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(user_handle);
        if(dev != null)
            return dev.getNickName();
        return null;
    }

    /**
     * The comparison is left to the device; an unknown handle counts as a mismatch.
     */
    public boolean isSamePasswd(int user_handle,String pass)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(user_handle);
        if(dev != null)
            return dev.isSamePasswd(pass);
        return false;
    }

    /**
     * An unknown handle is reported as offline.
     */
    public boolean isOnline(int user_handle)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(user_handle);
        if(dev == null)
            return false;
        return dev.isOnline();
    }

    /**
     * Example: username "123456789012" parses and has 12 characters, so it is returned. "12345"
     * parses but is too short and gives 0, and a non-numeric name is logged and gives 0. Because
     * parsing happens before the length check, a 12-character signed name such as "+12345678901"
     * also passes.
     */
    public long getSn(int user_handle)
    {
        KitUser kitUser = KitShareData.userManager.findUser(user_handle);
        if(kitUser == null || kitUser.userInfo == null) return 0;
        try
        {
            //只有12位数字的用户名才是SN
            Long sn = Long.valueOf(kitUser.userInfo.username);
            if(kitUser.userInfo.username.length() == 12)
              return sn;
        }catch (NumberFormatException e)
        {
            LogHelp.logError("get sn fail, username " + kitUser.userInfo.username + " is not sn");
            return 0;
        }
        return 0;
    }

    /**
     * rename, reboot, logout and modPasswd share one shape: look up the BaseDev, delegate to it,
     * and return -5 when the handle has no device.
     */
    public int rename(int user_handle,String name)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(user_handle);
        if(dev != null)
            return dev.rename(name);
        return -5;
    }

    public int reboot(int user_handle)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(user_handle);
        if(dev != null)
            return dev.reboot();
        return -5;
    }

    /**
     * Only delegates to the device; unlike delDev it never calls delUser, so the entry stays in
     * the user manager.
     */
    public int logout(int user_handle)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(user_handle);
        if(dev != null)
            return dev.logout();
        return -5;
    }

    public int modPasswd(int user_handle,String new_pass)
    {
        BaseDev dev = KitShareData.userManager.findBaseDev(user_handle);
        if(dev != null)
            return dev.modPasswd(new_pass);
        return -5;
    }

    /**
     * Looks up the KitUser instead of a device object, and returns -5 when the handle has no user.
     */
    public int modPasswdLogin(int user_handle,String pass)
    {
        KitUser user = KitShareData.userManager.findUser(user_handle);
        if(user == null) return -5;
        return user.modPasswdLogin(pass);
    }

    /**
     * Version info, versionCheck and update go through findWifiDev, so they apply only to handles
     * that resolve to a BaseWifiDev; otherwise they return null or -5.
     */
    public ClibModuleVersion getVersionInfo(int user_handle)
    {
        BaseWifiDev userDev = KitShareData.userManager.findWifiDev(user_handle);
        if(userDev != null)
            return userDev.getVersionInfo();
        return null;
    }

    public int versionCheck(int user_handle,int auto_update)
    {
        BaseWifiDev dev = KitShareData.userManager.findWifiDev(user_handle);
        if(dev != null)
            return dev.versionCheck(auto_update);
        return -5;
    }

    public int update(int user_handle, String filePath)
    {
        BaseWifiDev dev = KitShareData.userManager.findWifiDev(user_handle);
        if(dev != null)
            return dev.update(filePath);
        return -5;
    }

    /**
     * The lookup runs before addUser's result is checked. A name the manager cannot find gives -4
     * whatever addUser returned, and a found user with a nonzero add result gives -3. A failed
     * CLib login is translated by KitRs.clibRsMap. On success the result is the new user's handle,
     * not 0.
     */
    public int addDev(String username,String pass)
    {
        int ret = 0;
        KitUserManager userMgr = KitShareData.userManager;
        ret = userMgr.addUser(username,pass);
        KitUser user = userMgr.findUser(username);
        if(user == null) return -4;
        if(ret != 0) return -3;
        ret = CLib.ClUserLoginV2(user.userInfo);
        if(ret != 0) return KitRs.clibRsMap(ret);
        return user.userInfo.user_handle;
    }

    /**
     * Returns -5 when no user has that name; otherwise the handle-based delDev decides the result.
     */
    public int delDev(String username)
    {
        KitUser user = KitShareData.userManager.findUser(username);
        if(user != null)
            return delDev(user.userInfo.user_handle);
        return -5;
    }

    /**
     * Native logout happens first; if it fails, the mapped error is returned and the user stays in
     * the manager. Otherwise the manager's delUser result is returned unchanged.
     */
    public int delDev(int user_handle)
    {
        int ret = 0;
        ret = CLib.ClUserLogout(user_handle);
        if(ret != 0) return KitRs.clibRsMap(ret);
        ret = KitShareData.userManager.delUser(user_handle);
        if(ret == 0) return 0;
        return ret;
    }

    /**
     * Returns 0 when the handle has no user or user info, so an unknown handle looks the same as a
     * stored error that maps to 0.
     */
    public int getLastErr(int user_handle)
    {
        int ret = 0;
        KitUser user = KitShareData.userManager.findUser(user_handle);
        if(user != null && user.userInfo != null)
        {
            ret = KitRs.clibErrMap(user.userInfo.last_err);
        }
        return ret;
    }

    /**
     * Forwards to KitShareData.eventDispatcher with the arguments reordered to type, id, handle,
     * handler.
     */
    public void registerEvent(int user_handle,int eventType,int eventId,WukitEventHandler handler)
    {
        KitShareData.eventDispatcher.registerEvent(eventType,eventId,user_handle,handler);
    }

    public void unRegisterEvent(int user_handle,int eventType,int eventId,WukitEventHandler handler)
    {
        KitShareData.eventDispatcher.unRegisterEvent(eventType,eventId,user_handle,handler);
    }

    /**
     * An overload without handle, type or id; the dispatcher receives only the handler.
     */
    public void unRegisterEvent(WukitEventHandler handler)
    {
        KitShareData.eventDispatcher.unRegisterEvent(handler);
    }

    public ClibLimit getLimitation()
    {
        return limit;
    }

}
