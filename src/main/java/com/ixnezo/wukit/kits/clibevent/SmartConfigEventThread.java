/*
 * Runs one Wi-Fi provisioning session as a state machine: setState dispatches each new State to an
 * enter* method, and those methods may call setState again. onLooperPrepared starts a one-second
 * timeout counter and enters PREPARE, which checks the phone's Wi-Fi (mode 0) or starts a hotspot
 * (other modes), then moves to MUT_CONFIG or AP_CONFIG. Library events routed to doEventProce then
 * pick the configured device, from LAN probe lists or by test logins to new devices. CONFIG_OK,
 * CONFIG_FAIL and CONFIG_OVERTIME each call stopSmartConfig, pump a result event, remove
 * dispatcher rule 1 and reset shared fields through restore.
 */
package com.ixnezo.wukit.kits.clibevent;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.ixnezo.clib.CLib;
import com.ixnezo.clib.LanDevInfo;
import com.ixnezo.utils.LogHelp.LogHelp;
import com.ixnezo.wukit.clibinterface.ClibLanDevInfo;
import com.ixnezo.wukit.clibinterface.ClibUser;
import com.ixnezo.wukit.user.KitUserManager;
import com.ixnezo.wukit.utils.KitShareData;
import com.ixnezo.wukit.utils.WifiUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @desc 智配
 */
public class SmartConfigEventThread extends BaseClibEventThread {
    private static final String AP_DEF_SSID = "phone-discovery";
    private static final String AP_DEF_PASSWD = "smartconfig";
    private static final String MUT_DEF_PASSWD = "123456";
    private static final int LAN_PROBE_DELAY = 10000;
    WifiUtil wifiUtil;
    State state;
    /**
     * 0 selects multicast config over the joined Wi-Fi network (MUT_CONFIG); any other value
     * selects config through a phone hotspot (AP_CONFIG).
     */
    int configMode;
    String ssid, pwd;
    private int configDevHandle;
    /**
     * In AP mode this is set from ClGetApSmartConfigDestSn when event 907 arrives and then matched
     * against probe lists; in multicast mode it records the chosen device.
     */
    private long configDevSn;
    /**
     * Wall-clock milliseconds at entry to a config mode; chooseMutConfigDev turns the elapsed time
     * into whole seconds to compare with sm_success_time.
     */
    long configTime;
    int configDuration;

    /**
     * Latest probe list; baseLanDevs holds the previous list, taken first when multicast config
     * starts and then replaced on every probe event, so only newly seen devices become candidates.
     */
    private ClibLanDevInfo[] curLanDevs;
    ClibLanDevInfo[] baseLanDevs;

    /**
     * Multicast-mode devices whose sm_success_time is 0, that were not in the previous probe list
     * and that KitUserManager does not already know; each is tested by logging in with the default
     * password.
     */
    private ArrayList<CandiDev> candiDevs = new ArrayList<>();
    // 配置失败或超时时上报的错误码
    int errno;


    /**
     * 超时定时器
     */
    int timerCount = 0;
    /**
     * Fires overtimerTask every second on the Timer's own thread; the task only posts a message,
     * so counting and state changes happen on this thread's looper. restore cancels and nulls it,
     * so it is never restarted for this instance.
     */
    private Timer configTimer = new Timer();

    /**
     * Runs once per second on this event thread; configDuration is therefore counted in
     * seconds, e.g. 60 ticks give a 60 second timeout. The equality test fires the timeout exactly
     * once.
     */
    private final Handler.Callback overtimerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            timerCount++;
            if (timerCount == configDuration) {
                errno = -9;//配置超时，请重来
                setState(State.CONFIG_OVERTIME);
            }

            return false;
        }
    };
    Handler overtimerHandler;

    private TimerTask overtimerTask = new TimerTask() {
        @Override
        public void run() {
            // restore nulls the handler, so a tick racing with cancellation is dropped instead of
            // posted.
            if (overtimerHandler != null) {
                overtimerHandler.sendEmptyMessage(0);
            }
        }
    };

    enum State {
        IDLE, PREPARE, MUT_CONFIG, AP_CONFIG, CONFIG_OK, CONFIG_FAIL, CONFIG_OVERTIME
    }

    enum CandiCheck {
        UNCHECK, CHECKING, CHECK_YES, CHECK_NO
    }

    /**
     * One candidate device: state goes UNCHECK, then CHECKING after a successful login, then
     * CHECK_YES or CHECK_NO; userInfo carries the login handle that findCandi matches.
     */
    class CandiDev {
        CandiCheck state;
        long sn;
        ClibUser userInfo;
        boolean queryInfo;
        int lanHandle;

        CandiDev(long sn, int lanHandle) {
            this.queryInfo = false;
            this.sn = sn;
            this.state = CandiCheck.UNCHECK;
            this.lanHandle = lanHandle;
        }
    }

    /**
     * Ignores a serial already in the list, so the first lanHandle seen is kept, and skips devices
     * KitUserManager already has as Wi-Fi devices.
     */
    private void addToCandiDev(long sn, int lanHandle) {
        LogHelp.logDebug("xxxddd add candi " + sn);
        boolean exist = false;
        Iterator<CandiDev> iter = candiDevs.iterator();
        while (iter.hasNext()) {
            CandiDev dev = iter.next();
            if (dev.sn == sn) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            if (KitUserManager.getInstance().findWifiDev(sn) == null) {
                candiDevs.add(new CandiDev(sn, lanHandle));
            }
        }
    }

    /**
     * Returns 0 or a negative error code. In mode 0 the checks run in order (ssid present, Wi-Fi
     * enabled, not a 5G SSID), so the first failure wins. Otherwise Wi-Fi is saved and switched
     * off before the hotspot starts with the fixed credentials, and -4 means it did not start.
     */
    private int checkPrepare() {
        int errNo = 0;
        if (configMode == 0) {
            if (ssid == null) {
                errNo = -7;//没有连接上AP，请切换回来
            } else {
                if (wifiUtil.getWifiState() != WifiManager.WIFI_STATE_ENABLED) {
                    errNo = -6;//没有打开wifi，请打开后重试
                } else {
                    if (wifiUtil.isIn5GFreq(ssid)) {
                        errNo = -8;//暂不支持5G频率的SSID
                    }
                }
            }
        } else {
            if (wifiUtil.isWifiEnable()) {
                wifiUtil.saveWifiConfig();
                wifiUtil.closeWifi();
            }

            if (!wifiUtil.startAp(AP_DEF_SSID, AP_DEF_PASSWD)) {
                errNo = -4;//配置失败 请重试
            }
        }
        return errNo;
    }

    /**
     * Returns true and stores the device's LAN handle only when configDevSn appears in the latest
     * probe list.
     */
    private boolean chooseApConfigDev() {
        if (curLanDevs == null || curLanDevs.length == 0) {
            return false;
        }

        for (int i = 0; i < curLanDevs.length; i++) {
            if (curLanDevs[i].dev_sn == configDevSn) {
                configDevHandle = curLanDevs[i].handle;
                return true;
            }
        }
        return false;
    }

    /**
     * A device counts only when 0 <= sm_success_time < elapsed seconds. A nonzero value picks that
     * device at once and clears the candidates; 0 makes it a candidate unless the previous list
     * had it. Example: 30 s elapsed, times 12, 45, 0 give chosen, ignored, candidate.
     */
    private boolean chooseMutConfigDev() {
        long curTime;
        int ret = 0;
        if (curLanDevs == null || curLanDevs.length == 0) {
            configDevSn = 0;
        } else {
            curTime = System.currentTimeMillis();
            // Integer division truncates, e.g. 2999 ms gives 1 second; in the first second
            // duration is 0, so no device can qualify.
            long duration = (curTime - configTime) / 1000;
            for (int i = 0; i < curLanDevs.length; i++) {
                LogHelp.logDebug("xxxddd " + curLanDevs[i].dev_sn + "  sm time = " + curLanDevs[i].sm_success_time + "  config duration = " + duration);
                if (curLanDevs[i].sm_success_time >= 0 && curLanDevs[i].sm_success_time < (duration)) {
                    if (curLanDevs[i].sm_success_time != 0) {
                        configDevSn = curLanDevs[i].dev_sn;
                        configDevHandle = curLanDevs[i].handle;
                        ret = 1;
                        candiDevs.clear();
                        break;
                    } else {
                        if (baseLanDevs == null) {
                            addToCandiDev(curLanDevs[i].dev_sn, curLanDevs[i].handle);
                        } else {
                            if (!findDevInBase(curLanDevs[i].dev_sn)) {
                                addToCandiDev(curLanDevs[i].dev_sn, curLanDevs[i].handle);
                            }
                        }
                    }
                }
            }
        }
        return ret == 0 ? false : true;
    }

    /**
     * Handles probe event 901; in any state other than MUT_CONFIG or AP_CONFIG the event is
     * ignored, including the wait before multicast config starts.
     */
    private boolean doEventLan(int event, int param1, int param2) {
        if (state == State.MUT_CONFIG) {
            curLanDevs = CLib.ClGetProbeListV2();
            if (chooseMutConfigDev()) {
                setState(State.CONFIG_OK);
            } else {
                // No direct match yet, so new candidates are tried by login; their results arrive
                // later as events 4/26 or 2/11.
                tryLogCandis();
            }
            // Runs after a possible CONFIG_OK too, which means it runs after restore has cleared
            // both lists.
            baseLanDevs = curLanDevs;
        } else if (state == State.AP_CONFIG) {
            curLanDevs = CLib.ClGetProbeListV2();
            if (chooseApConfigDev()) {
                setState(State.CONFIG_OK);
            }
        }

        return false;
    }

    /**
     * Login errors (events 2 and 11) for a known candidate handle mark it CHECK_NO and log it out;
     * returning true claims the event.
     */
    private boolean doEventLogErr(int event, int param1, int param2) {
        if (state == State.MUT_CONFIG) {
            CandiDev dev = findCandi(param1);
            if (dev != null) {
                dev.state = CandiCheck.CHECK_NO;
                CLib.ClUserLogout(param1);
                return true;
            }
        }

        return false;
    }

    /**
     * 检查已登录的候选设备类型，支持则配置成功，否则登出
     */
    private boolean doEventUeModify(int event, int param1, int param2) {
        boolean ret = true;
        // Returns true for any event on a known candidate handle. Only CHECKING candidates are
        // decided; if ClSdkGetUserInfo returns null the candidate stays CHECKING and a later event
        // retries.
        CandiDev dev = findCandi(param1);
        if (dev == null) {
            ret = false;
        } else {
            if (dev.state == CandiCheck.CHECKING) {
                ClibUser info = CLib.ClSdkGetUserInfo(param1);
                if (info != null) {
                    if (KitShareData.devTypeHelper.isSupportType(info.sub_type, info.ext_type) == false) {
                        dev.state = CandiCheck.CHECK_NO;
                        CLib.ClUserLogout(param1);
                    } else {
                        dev.state = CandiCheck.CHECK_YES;
                        configDevSn = dev.sn;
                        configDevHandle = dev.lanHandle;
                        setState(State.CONFIG_OK);
                    }
                }
            }
        }

        return ret;
    }

    /**
     * The auth type comes from the SSID's scan data; the target serial is not known yet and
     * arrives later with event 907.
     */
    private void enterApConfig() {
        state = State.AP_CONFIG;
        configTime = System.currentTimeMillis();
        int authType = wifiUtil.getAuthType(ssid);
        if (LanDevInfo.startPhoneWlanconfig(ssid, pwd, authType) != 0) {
            errno = -4;//配置失败 请重试
            setState(State.CONFIG_FAIL);
        }
    }

    private void enterFail() {
        state = State.CONFIG_FAIL;
        KitShareData.kit.stopSmartConfig();
        // errno goes out as param2 here, before restore resets it to 0, so this order must hold.
        ClibEventPump.getInstance().pumpMsg(1000002, 0, errno, ClibEventDispachter.getInstance().generateEventId());

        ClibEventDispachter.getInstance().removeRule(1, this);

        restore();
    }

    /**
     * state stays PREPARE until the delayed runnable sets MUT_CONFIG, so probe events seen while
     * Wi-Fi reconnects are ignored.
     */
    private void enterMutConfig() {
        wifiUtil.closeWifiAp();
        wifiUtil.openWifi();
        // Wi-Fi is polled on this thread's looper until it connects; the 10 s
        // delay after that gives the network time before the baseline probe.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!wifiUtil.isWifiConnected()) {//等待wifi连接上
                    new Handler().postDelayed(this, 1000);
                    return;
                }
                Handler handler2 = new Handler();
                handler2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        state = State.MUT_CONFIG;
                        configTime = System.currentTimeMillis();
                        baseLanDevs = CLib.ClGetProbeListV2();
                        // The raw SSID bytes are preferred when available; otherwise the string
                        // SSID is used.
                        byte[] rawSSid = wifiUtil.getOctetSSid();
                        if (rawSSid != null && rawSSid.length > 0) {
                            if (CLib.ClStartSmartMboardcastConfigRaw(rawSSid, pwd) != 0) {
                                errno = -4;//配置失败 请重试
                                setState(State.CONFIG_FAIL);
                            }
                        } else {
                            if (CLib.ClStartSmartMboardcastConfig(ssid, pwd) != 0) {
                                errno = -4;//配置失败 请重试
                                setState(State.CONFIG_FAIL);
                            }
                        }
                    }
                }, LAN_PROBE_DELAY);
            }
        });
    }

    private void enterOk() {
        state = State.CONFIG_OK;
        KitShareData.kit.stopSmartConfig();
        // The success event carries the chosen device's LAN handle as param1.
        ClibEventPump.getInstance().pumpMsg(1000001, configDevHandle, 0, ClibEventDispachter.getInstance().generateEventId());
        ClibEventDispachter.getInstance().removeRule(1, this);

        restore();
    }

    private void enterOvertime() {
        state = State.CONFIG_OVERTIME;
        KitShareData.kit.stopSmartConfig();
        // errno here is -9, set by the timeout callback before it called setState.
        ClibEventPump.getInstance().pumpMsg(1000002, 0, errno, ClibEventDispachter.getInstance().generateEventId());
        ClibEventDispachter.getInstance().removeRule(1, this);

        restore();
    }

    /**
     * state is set before checkPrepare so that the nested setState calls below are not taken as a
     * repeat of the current state.
     */
    private void enterPrepare() {
        state = State.PREPARE;
        int errCode = checkPrepare();
        if (errCode != 0) {
            errno = errCode;
            setState(State.CONFIG_FAIL);
        } else {
            if (configMode == 0) {
                setState(State.MUT_CONFIG);
            } else {
                setState(State.AP_CONFIG);
            }

        }
    }

    /**
     * Matches on userInfo.user_handle, the handle that ClUserLoginV2 filled in.
     */
    private CandiDev findCandi(int handle) {
        Iterator<CandiDev> iter = candiDevs.iterator();
        CandiDev ret = null;
        while (iter.hasNext()) {
            CandiDev tmp = iter.next();
            if (tmp.userInfo.user_handle == handle) {
                ret = tmp;
                break;
            }
        }
        return ret;
    }

    private boolean findDevInBase(long sn) {
        if (baseLanDevs != null) {
            for (ClibLanDevInfo dev : baseLanDevs) {
                if (dev.dev_sn == sn) {
                    return true;
                }
            }
        }

        return false;
    }

    private void init(String ssid, String pwd, int mode, int configDuration, Context c) {

        wifiUtil = new WifiUtil(c);
        this.ssid = ssid;
        this.pwd = pwd;
        this.configMode = mode;
        this.configDuration = configDuration;
    }

    /**
     * Logs out every candidate whose login was attempted, whatever its check state.
     */
    private void logoutCandis() {
        Iterator<CandiDev> iter = candiDevs.iterator();
        while (iter.hasNext()) {
            CandiDev dev = iter.next();
            if (dev.userInfo != null) {
                CLib.ClUserLogout(dev.userInfo.user_handle);
            }
        }
    }

    public SmartConfigEventThread(String logName, String ssid, String pwd, int mode, int configDuration, Context c) {
        super(logName);
        init(ssid, pwd, mode, configDuration, c);
    }

    public SmartConfigEventThread(String logName, int proxyMsgOffset, String ssid, String pwd, int mode, int configDuration, Context c) {
        super(logName, proxyMsgOffset);
        init(ssid, pwd, mode, configDuration, c);
    }

    /**
     * Clears per-session data; the timer is cancelled and nulled and is not rebuilt, so a later
     * session needs a new instance.
     */
    private void restore() {
        logoutCandis();
        candiDevs.clear();

        baseLanDevs = null;
        curLanDevs = null;
        timerCount = 0;
        errno = 0;
        if (configTimer != null) {
            configTimer.cancel();
            configTimer = null;
            overtimerHandler = null;
            overtimerTask = null;
        }
    }

    /**
     * A call for the current state does nothing. Transitions run synchronously and can nest, e.g.
     * PREPARE calls enterPrepare, which calls setState(MUT_CONFIG). IDLE only runs restore and
     * leaves state unchanged.
     */
    final void setState(State newState) {
        LogHelp.logDebug("xxxddd set state to " + newState.toString());
        if (state == newState) {
            return;
        }
        switch (newState) {
            case IDLE:
                restore();
                break;
            case PREPARE:
                enterPrepare();
                break;
            case MUT_CONFIG:
                enterMutConfig();
                break;
            case AP_CONFIG:
                enterApConfig();
                break;
            case CONFIG_OK:
                enterOk();
                break;
            case CONFIG_FAIL:
                enterFail();
                break;
            case CONFIG_OVERTIME:
                enterOvertime();
                break;
            default:
                break;
        }
    }

    /**
     * Logs in each UNCHECK candidate with its serial as username and the default password. On
     * success it marks the candidate CHECKING and adds a dispatcher filter rule for its user
     * handle, so that handle's events reach this thread; failed logins stay UNCHECK and are
     * retried on the next probe.
     */
    private void tryLogCandis() {
        Iterator<CandiDev> iter = candiDevs.iterator();
        while (iter.hasNext()) {
            CandiDev dev = iter.next();
            if (dev.state == CandiCheck.UNCHECK) {
                LogHelp.logDebug("xxxdd try log dev " + dev.sn);
                dev.userInfo = new ClibUser();
                dev.userInfo.username = String.valueOf(dev.sn);
                dev.userInfo.passwd = MUT_DEF_PASSWD;
                if (CLib.ClUserLoginV2(dev.userInfo) == 0) {
                    dev.state = CandiCheck.CHECKING;
                    ClibEventDispachter.getInstance().addFiltRule(1,
                            dev.userInfo.user_handle, 0, 99, this);
                }
            }
        }
    }

    /**
     * Event 907 in AP mode: stores the target serial, then drops the hotspot and re-enables Wi-Fi
     * so later probe events can match that serial.
     */
    boolean doEventPhoneConfig(int event, int param1, int param2) {
        if (state == State.AP_CONFIG) {
            configDevSn = CLib.ClGetApSmartConfigDestSn();
            wifiUtil.closeWifiAp();
            wifiUtil.openWifi();
            return true;
        }

        return false;
    }

    @Override
    public boolean doEventProce(final int event, int param1, int param2, long userData) {
        boolean ret = false;
        LogHelp.logDebug("xxxddd config event = " + event);

        // 4/26 go to candidate type checks, 2/11 to login errors, 901 to probe results and 907 to
        // the hotspot handoff; any other event is not claimed.
        switch (event) {
            case 4:
            case 26:
                ret = doEventUeModify(event, param1, param2);
                break;
            case 2:
            case 11:
                ret = doEventLogErr(event, param1, param2);
                break;
            case 901:
                ret = doEventLan(event, param1, param2);
                break;
            case 907:
                ret = doEventPhoneConfig(event, param1, param2);
                break;
            default:
                ret = false;
                break;
        }

        return ret;
    }

    @Override
    protected void onLooperPrepared() {
        super.onLooperPrepared();
        // The handler must exist before the timer is scheduled, because the first tick fires
        // immediately.
        overtimerHandler = new Handler(overtimerCallback);
        configTimer.schedule(overtimerTask, 0, 1000);
        setState(State.PREPARE);
    }

    @Override
    public void run() {
        super.run();
    }
}
