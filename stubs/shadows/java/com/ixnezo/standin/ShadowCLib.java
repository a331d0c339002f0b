/*
 * Stand-in for the native library libclib_jni behind com.ixnezo.clib.CLib (not served by any
 * registry): a Robolectric shadow of the natives the SDK calls. It plays one air plug on the LAN
 * (a host: power, temperature, mode, wind, LED, electricity, timers, smart modes), applies each
 * control call to it, answers the getters from it and raises the events back through
 * CLib.Callback as the native library does. Natives not written here keep Robolectric's default
 * (0 / null).
 */
package com.ixnezo.standin;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixnezo.clib.CLib;
import com.ixnezo.clib.PeakTime;
import com.ixnezo.wukit.clibinterface.ClibAirPlugInfo;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOffParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartSleepParam;
import com.ixnezo.wukit.clibinterface.ClibAirplugCurveCtrl;
import com.ixnezo.wukit.clibinterface.ClibAirplugMatchState;
import com.ixnezo.wukit.clibinterface.ClibAirplugTempCtrl;
import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.clibinterface.ClibCommonDevInfo;
import com.ixnezo.wukit.clibinterface.ClibElecInfo;
import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;
import com.ixnezo.wukit.clibinterface.ClibLedInfo;
import com.ixnezo.wukit.clibinterface.ClibLimit;
import com.ixnezo.wukit.clibinterface.ClibModuleVersion;
import com.ixnezo.wukit.clibinterface.ClibSmartInfo;
import com.ixnezo.wukit.clibinterface.ClibTimerInfo;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.support_devs.wukong.AirplugInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;

@Implements(CLib.class)
public class ShadowCLib {
    /** The air plug: serial number (its user name) and factory password. */
    public static final long SN = 100000000001L;
    public static final String FACTORY_PASSWD = "123456";
    static final int LAN_HANDLE = 0x7f000001;
    static final byte SUB_TYPE = 0x10, EXT_TYPE = 0x01;
    static final int MATCH_STEPS = 4;

    static String passwd = FACTORY_PASSWD;
    static String nickname = "air plug";
    static boolean online = true;
    static boolean probing;
    static long configuredAt = -1;        // uptime of the last smart config, -1: long ago
    static boolean configuring;
    static final ClibAirPlugInfo ac = new ClibAirPlugInfo();
    static final ClibElecInfo elec = new ClibElecInfo();
    static final ClibLedInfo led = new ClibLedInfo();
    static final ClibSmartInfo smart = new ClibSmartInfo();
    static final ArrayList<ClibBaseTimer> timers = new ArrayList<>();
    static int matchStep = -1;            // -1: no IR code match running

    /** Users logged in (or trying to), by user handle. */
    static final HashMap<Integer, ClibUser> users = new HashMap<>();
    static int nextHandle = 0x100;

    static {
        ac.temp = 26;
        ac.ir_id = 1;
        ac.is_support_param_ajust = ac.is_support_room_temp_ajust = ac.is_support_child_lock = true;
        ac.is_support_temp_curve = ac.is_support_temp_ac_ctrl = true;
        ac.ajust_info = new ClibAirPlugInfo.ClibAjustInfo();
        ac.ajust_info.is_same_fan = ac.ajust_info.is_same_onoff_code = true;
        elec.is_support_elec_ajust = true;
        elec.peak_time = new PeakTime();
        elec.valley_time = new PeakTime();
        led.is_support_led_color = true;
    }

    /** Plugs the air plug in or out of power: its users go offline or online. */
    public static void setOnline(boolean on) {
        online = on;
        for (ClibUser u : users.values()) {
            if (u.is_login) {
                raise(on ? CLib.UE_LOGIN_ONLINE : CLib.UE_LOGIN_OFFLINE, u.user_handle, 0);
                raise(CLib.UE_INFO_MODIFY, u.user_handle, 0);
            }
        }
    }

    static void raise(int event, int handle, int err) {
        CLib.Callback(event, handle, err);
    }

    static void later(long ms, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    static boolean isPlugUser(ClibUser u) {
        return u != null && u.is_login && String.valueOf(SN).equals(u.username);
    }

    /** Result of a control call on handle h: 0 when the plug can take it, else the native code. */
    static int reach(int h) {
        ClibUser u = users.get(h);
        if (!isPlugUser(u)) return CLib.RS_NOT_LOGIN;
        if (!online) return CLib.RS_OFFLINE;
        return CLib.RS_OK;
    }

    /** Applies a change that reach() allowed and reports it: info modified, then the result. */
    static int done(int h, int okEvent) {
        raise(CLib.UE_INFO_MODIFY, h, 0);
        raise(okEvent, h, 0);
        return CLib.RS_OK;
    }

    // ---- start, stop, LAN scan

    @Implementation
    protected static int ClInit(int com_uid, int net_type, byte[] net_cfg, String host_name, String filepath, int update_flag) {
        return CLib.RS_OK;
    }

    @Implementation
    protected static ClibLimit ClGetClibLimit() {
        return new ClibLimit();
    }

    @Implementation
    protected static int ClStartProbeDevices() {
        probing = true;
        if (online) raise(CLib.LDPE_DEVICE_CHANGED, 0, 0);
        return CLib.RS_OK;
    }

    @Implementation
    protected static int ClStopProbeDevices() {
        probing = false;
        return CLib.RS_OK;
    }

    @Implementation
    protected static ClibLanDevInfo[] ClGetProbeListV2() {
        if (!probing || !online) return new ClibLanDevInfo[0];
        ClibLanDevInfo d = new ClibLanDevInfo();
        d.handle = LAN_HANDLE;
        d.dev_sn = SN;
        d.dev_type = SUB_TYPE;
        d.ext_type = EXT_TYPE;
        d.sm_success_time = configuredAt < 0 ? 3600 : (int) Math.max(0, (SystemClock.uptimeMillis() - configuredAt) / 1000);
        return new ClibLanDevInfo[]{d};
    }

    // ---- users: log in, account

    @Implementation
    protected static int ClUserLoginV2(ClibUser user) {
        if (user == null || user.username == null) return CLib.RS_INVALID_PARAM;
        ClibUser u = new ClibUser();
        u.username = user.username;
        u.passwd = user.passwd;
        u.user_handle = user.user_handle = nextHandle++;
        users.put(u.user_handle, u);
        login(u);
        return CLib.RS_OK;
    }

    static void login(ClibUser u) {
        u.is_login = false;
        if (!String.valueOf(SN).equals(u.username)) {
            u.last_err = CLib.ULGE_BAD_SN;
        } else if (!passwd.equals(u.passwd)) {
            u.last_err = CLib.ULGE_BAD_PASSWORD;
        } else if (!online) {
            u.last_err = CLib.ULGE_DEV_OFFLINE;
        } else {
            u.last_err = CLib.ULGE_NONE;
            u.is_login = true;
        }
        raise(u.is_login ? CLib.UE_LOGIN_ONLINE : CLib.UE_LOGIN_ERROR, u.user_handle, u.last_err);
    }

    @Implementation
    protected static int ClUserLogout(int user_hdl) {
        if (users.remove(user_hdl) == null) return CLib.RS_NOT_FOUND;
        raise(CLib.UE_LOGOUT, user_hdl, 0);
        return CLib.RS_OK;
    }

    @Implementation
    protected static ClibUser ClSdkGetUserInfo(int dev_obj) {
        ClibUser u = users.get(dev_obj);
        if (u == null) return null;
        ClibUser c = new ClibUser();
        c.username = u.username;
        c.passwd = u.passwd;
        c.user_handle = u.user_handle;
        c.last_err = u.last_err;
        c.is_login = u.is_login;
        // the type is known only once the plug answered the log-in
        c.sub_type = u.is_login ? SUB_TYPE : (byte) 0xFF;
        c.ext_type = u.is_login ? EXT_TYPE : (byte) 0xFF;
        return c;
    }

    @Implementation
    protected static int ClUserModifyNickname(int user_hdl, String str) {
        int rs = reach(user_hdl);
        if (rs != CLib.RS_OK) return rs;
        nickname = str;
        return done(user_hdl, CLib.UE_MODIFY_NICKNAME_OK);
    }

    @Implementation
    protected static boolean ClUserSamePassword(int user_hdl, String str) {
        return isPlugUser(users.get(user_hdl)) && passwd.equals(str);
    }

    @Implementation
    protected static int ClUserModifyPassword(int user_hdl, String str) {
        int rs = reach(user_hdl);
        if (rs != CLib.RS_OK) return rs;
        passwd = str;
        users.get(user_hdl).passwd = str;
        raise(CLib.UE_MODIFY_PASSWD_OK, user_hdl, 0);
        return CLib.RS_OK;
    }

    @Implementation
    protected static int ClUserModifyLogin(int user_hdl, String pass, int update_flag) {
        ClibUser u = users.get(user_hdl);
        if (u == null) return CLib.RS_NOT_FOUND;
        u.passwd = pass;
        login(u);
        return CLib.RS_OK;
    }

    @Implementation
    protected static ClibModuleVersion ClGetDevStateInfoV2(int user_hdl) {
        if (!isPlugUser(users.get(user_hdl))) return null;
        ClibModuleVersion v = new ClibModuleVersion();
        v.stm_cur_version = v.stm_newest_version = "1.0.0";
        return v;
    }

    // ---- device info

    @Implementation
    protected static AirplugInfo ClSdkGetDevAirplug(int dev_obj, BitSet param) {
        if (!isPlugUser(users.get(dev_obj))) return null;
        AirplugInfo info = new AirplugInfo();
        if (param.get(0)) {
            ClibCommonDevInfo c = info.commonInfo = new ClibCommonDevInfo();
            c.handle = dev_obj;
            c.sn = SN;
            c.nickname = nickname;
            c.is_online = online;
            c.net_type = (byte) CLib.NET_TYPE_WIFI;
            c.sub_type = SUB_TYPE;
            c.ext_type = EXT_TYPE;
        }
        if (param.get(1)) {
            ClibTimerInfo t = info.timer_info = new ClibTimerInfo();
            t.timers = new ArrayList<>(timers);
            t.timer_count = (byte) timers.size();
        }
        if (param.get(2)) info.elec_info = copy(elec, new ClibElecInfo());
        if (param.get(3)) info.led_info = copy(led, new ClibLedInfo());
        if (param.get(4)) info.smart_info = copy(smart, new ClibSmartInfo());
        if (param.get(5)) {
            info.airPlugInfo = copy(ac, new ClibAirPlugInfo());
            info.airPlugInfo.ajust_info = copy(ac.ajust_info, new ClibAirPlugInfo.ClibAjustInfo());
        }
        return info;
    }

    /** The native library hands out new objects: a copy of each public field. */
    static <T> T copy(T from, T to) {
        for (java.lang.reflect.Field f : from.getClass().getFields()) {
            try {
                if (!java.lang.reflect.Modifier.isStatic(f.getModifiers())) f.set(to, f.get(from));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return to;
    }

    // ---- Wi-Fi onboarding: the plug joins the network a second after it hears the broadcast

    @Implementation
    protected static int ClStartSmartMboardcastConfigRaw(byte[] buf, String passwd) {
        return startConfig();
    }

    @Implementation
    protected static int ClStartSmartMboardcastConfig(String ssid, String password) {
        return startConfig();
    }

    static int startConfig() {
        configuring = true;
        later(1000, new Runnable() {
            public void run() {
                if (!configuring) return;
                configuredAt = SystemClock.uptimeMillis();
                online = true;
                later(1000, new Runnable() {
                    public void run() {
                        if (probing) raise(CLib.LDPE_DEVICE_CHANGED, 0, 0);
                    }
                });
            }
        });
        return CLib.RS_OK;
    }

    @Implementation
    protected static int ClStopSmartConfig() {
        configuring = false;
        return CLib.RS_OK;
    }

    // ---- air-conditioner control

    @Implementation
    protected static int ClSaAirCtrlPower(int obj_hdl, boolean switch_onoff) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.onoff = switch_onoff;
        return done(obj_hdl, CLib.SAE_AIR_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirCtrlTemp(int obj_hdl, byte temp) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.temp = temp;
        return done(obj_hdl, CLib.SAE_AIR_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirCtrlMode(int obj_hdl, byte mode) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.mode = mode;
        return done(obj_hdl, CLib.SAE_AIR_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirCtrlWind(int obj_hdl, byte speed) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.wind = speed;
        return done(obj_hdl, CLib.SAE_AIR_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirCtrlWindDirect(int obj_hdl, byte direct) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.wind_direct = direct;
        return done(obj_hdl, CLib.SAE_AIR_CTRL_OK);
    }

    @Implementation
    protected static int ClSaSetChildLockStat(int obj_hdl, byte stat) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.child_lock = stat;
        return done(obj_hdl, CLib.SAE_COMMON_CTRL_OK);
    }

    @Implementation
    protected static int ClAcSetTempCtrlV2(int dev_hdl, ClibAirplugTempCtrl ctrl) {
        int rs = reach(dev_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.temp_ctrl = ctrl;
        return done(dev_hdl, CLib.SAE_COMMON_CTRL_OK);
    }

    @Implementation
    protected static int ClAcSetTempCurve(int dev_hdl, ClibAirplugCurveCtrl ctrl) {
        int rs = reach(dev_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.temp_curve = ctrl;
        return done(dev_hdl, CLib.SAE_COMMON_CTRL_OK);
    }

    @Implementation
    protected static int ClAcModifyMatchOnoffStatus(int dev_hdl, boolean is_on) {
        int rs = reach(dev_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.onoff = is_on;
        return done(dev_hdl, CLib.SAE_COMMON_CTRL_OK);
    }

    @Implementation
    protected static int ClSaSetFanStat(int obj_hdl, byte stat) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.ajust_info.fan_stat = stat;
        return done(obj_hdl, CLib.SAE_COMMON_CTRL_OK);
    }

    @Implementation
    protected static int ClSaSetFanSpeedOpposite(int obj_hdl, boolean is_opposite) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.ajust_info.fan_speed_opposite = is_opposite;
        return done(obj_hdl, CLib.SAE_COMMON_CTRL_OK);
    }

    @Implementation
    protected static int ClCommUdpSetEnvTempAdjustValue(int obj, short value) {
        int rs = reach(obj);
        if (rs != CLib.RS_OK) return rs;
        ac.room_temp_ajust = value;
        return done(obj, CLib.SAE_COMMON_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirRestIrCodeId(int obj_hdl, int code_modid) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        ac.ir_id = code_modid;
        return done(obj_hdl, CLib.SAE_COMMON_CTRL_OK);
    }

    // ---- IR code matching: the plug tries its codes one step at a time until the air
    // conditioner answers (code id MATCH_STEPS)

    @Implementation
    protected static int ClStartCodeMatch(int obj_handle, boolean onoff, int code_match_type) {
        final int h = obj_handle;
        int rs = reach(h);
        if (rs != CLib.RS_OK) return rs;
        matchStep = 0;
        raise(CLib.SAE_CODE_MATCH_DEV_READY_OK, h, 0);
        later(500, new Runnable() {
            public void run() {
                if (matchStep < 0) return;
                if (++matchStep < MATCH_STEPS) {
                    raise(CLib.SAE_CODE_MATCH_STAT_MODIFY, h, 0);
                    later(500, this);
                } else {
                    matchStep = -1;
                    ac.ir_id = MATCH_STEPS;
                    done(h, CLib.SAE_CODE_MATCH_OK);
                }
            }
        });
        return CLib.RS_OK;
    }

    @Implementation
    protected static ClibAirplugMatchState ClGetCodeMatchStateV2(int obj_hdl) {
        ClibAirplugMatchState s = new ClibAirplugMatchState();
        s.cur_step = Math.max(matchStep, 0);
        s.max_step = MATCH_STEPS;
        return s;
    }

    @Implementation
    protected static int ClStopCodeMatch(int obj_handle) {
        if (matchStep >= 0) {
            matchStep = -1;
            raise(CLib.SAE_CODE_MATCH_STOP_OK, obj_handle, 0);
        }
        return CLib.RS_OK;
    }

    // ---- electricity and LED

    @Implementation
    protected static int ClRefreshElecInfo(int user_hdl) {
        int rs = reach(user_hdl);
        if (rs != CLib.RS_OK) return rs;
        // the plug's meter: an air conditioner that is on draws 1200 W
        elec.current_power = ac.onoff ? 1200 : 0;
        raise(CLib.UE_INFO_MODIFY, user_hdl, 0);
        return CLib.RS_OK;
    }

    @Implementation
    protected static int ClCommUdpSetElecAjustValue(int obj, short v) {
        int rs = reach(obj);
        if (rs != CLib.RS_OK) return rs;
        elec.elec_ajust = v;
        return done(obj, CLib.SAE_COMMON_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirSetPeakPrice(int obj_hdl, int price) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        elec.peak_price = price;
        return done(obj_hdl, CLib.SAE_MODIFY_PRICE_OK);
    }

    @Implementation
    protected static int ClSaAirSetValleyPrice(int obj_hdl, int price) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        elec.valley_price = price;
        return done(obj_hdl, CLib.SAE_MODIFY_PRICE_OK);
    }

    @Implementation
    protected static int ClSaAirSetPeakTime(int obj_hdl, short start_time, short end_time) {
        return setPeriod(obj_hdl, elec.peak_time, start_time, end_time);
    }

    @Implementation
    protected static int ClSaAirSetValleyTime(int obj_hdl, short start_time, short end_time) {
        return setPeriod(obj_hdl, elec.valley_time, start_time, end_time);
    }

    static int setPeriod(int h, PeakTime t, short start, short end) {
        int rs = reach(h);
        if (rs != CLib.RS_OK) return rs;
        PeakTime n = new PeakTime();
        n.begin_minute = start;
        n.last_minute = end;
        if (t == elec.peak_time) elec.peak_time = n; else elec.valley_time = n;
        return done(h, CLib.SAE_MODIFY_PRICE_OK);
    }

    @Implementation
    protected static int ClSaAirCtrlLedPower(int obj_hdl, int stat) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        led.power = stat;
        return done(obj_hdl, CLib.SAE_CTRL_LED_OK);
    }

    @Implementation
    protected static int ClSaAirSetLedColor(int obj_hdl, int color, int stat) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        led.color = color;
        led.lightness = stat;
        return done(obj_hdl, CLib.SAE_CTRL_LED_COLOR_OK);
    }

    // ---- smart modes: switching smart power-on on or off also tells the phone (1263 / 1264)

    @Implementation
    protected static int ClSaAirSetSmartPowerON(int obj_hdl, boolean on) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        smart.smart_on_enable = on;
        done(obj_hdl, CLib.SAE_SMART_CTRL_OK);
        raise(on ? CLib.SAE_SMART_HOME_ON : CLib.SAE_SMART_HOME_CANCEL, obj_hdl, 0);
        return CLib.RS_OK;
    }

    @Implementation
    protected static int ClSaAirSetSmartPowerOFF(int obj_hdl, boolean on) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        smart.smart_off_enable = on;
        return done(obj_hdl, CLib.SAE_SMART_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirSetSmartSleep(int obj_hdl, boolean on) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        smart.smart_sleep_enable = on;
        return done(obj_hdl, CLib.SAE_SMART_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirSetSmartOnParam(int obj_hdl, ClibAirconSmartOnParam param) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        smart.smart_on_info = param;
        smart.is_smart_on_data_valid = true;
        return done(obj_hdl, CLib.SAE_SMART_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirSetSmartPowerOffParam(int obj_hdl, ClibAirconSmartOffParam param) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        smart.smart_off_info = param;
        return done(obj_hdl, CLib.SAE_SMART_CTRL_OK);
    }

    @Implementation
    protected static int ClSaAirSetSmartSleepParam(int obj_hdl, ClibAirconSmartSleepParam param) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        smart.smart_sleep_info = param;
        return done(obj_hdl, CLib.SAE_SMART_CTRL_OK);
    }

    // ---- timers, by id

    @Implementation
    protected static int ClSaAirModifyTimerV2(int obj_hdl, ClibBaseTimer timer) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        removeTimer(timer.id);
        timers.add(timer);
        return done(obj_hdl, CLib.SAE_MODIFY_TIMER_OK);
    }

    @Implementation
    protected static int ClSaAirDeleteTimer(int obj_hdl, byte id) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        if (!removeTimer(id)) return CLib.RS_NOT_FOUND;
        return done(obj_hdl, CLib.SAE_DEL_TIMER_OK);
    }

    static boolean removeTimer(byte id) {
        for (ClibBaseTimer t : timers) {
            if (t.id == id) return timers.remove(t);
        }
        return false;
    }

    @Implementation
    protected static int ClRefreshAirPlugTimer(int obj_hdl) {
        int rs = reach(obj_hdl);
        if (rs != CLib.RS_OK) return rs;
        raise(CLib.UE_INFO_MODIFY, obj_hdl, 0);
        return CLib.RS_OK;
    }
}
