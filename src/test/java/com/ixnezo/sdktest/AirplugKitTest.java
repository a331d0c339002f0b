package com.ixnezo.sdktest;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ixnezo.standin.ShadowCLib;
import com.ixnezo.wukit.clibinterface.ClibAirPlugInfo;
import com.ixnezo.wukit.clibinterface.ClibAirconSmartOnParam;
import com.ixnezo.wukit.clibinterface.ClibBaseTimer;
import com.ixnezo.wukit.kits.BaseKit;
import com.ixnezo.wukit.kits.KitClibService;
import com.ixnezo.wukit.kits.KitRs;
import com.ixnezo.wukit.kits.WukitEventHandler;
import com.ixnezo.wukit.kits.clibevent.ClibEventDispachter;
import com.ixnezo.wukit.support_devs.wukong.AirplugKit;
import com.ixnezo.wukit.user.KitLanDev;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's jobs through its own entry points, on the stand-in of libclib_jni (ShadowCLib).
 * The SDK keeps its state in singletons, as in an app process: the tests share one started SDK,
 * and the stop test runs last (release ends the SDK for good: its event pump stops).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AirplugKitTest {
    /**
     * The serial number as text, the form that addDev and delDev take.
     */
    static final String SN = String.valueOf(ShadowCLib.SN);
    /**
     * Static because JUnit builds a new instance for each test while the recorder is registered
     * only once.
     */
    static final ArrayList<int[]> events = new ArrayList<>();
    static final WukitEventHandler recorder = new WukitEventHandler() {
        public void callback(int event, int handle, int errno) {
            events.add(new int[]{event, handle, errno});
        }
    };
    /**
     * Non-null once the SDK has been started, which lets later tests skip the start.
     */
    static Intent serviceIntent;

    final AirplugKit kit = AirplugKit.getInstance();
    final Application app = RuntimeEnvironment.getApplication();

    /** Starts the SDK once: init, then the service it asked for (Robolectric does not run it). */
    @Before
    public void start() {
        if (serviceIntent == null) {
            // The recorder is registered before init, so events raised during startup are also
            // recorded.
            kit.registerEvent(0, 0, 2000000, recorder);
            kit.init(app);
            serviceIntent = runService();
        }
        // Cleared before every test so await only sees this test's events.
        events.clear();
    }

    Intent runService() {
        // the phone's identity, from which the service makes the client id for ClInit
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // The identity values are set on the shadow before the service is created, because the
        // service reads them on start.
        shadowOf(tm).setDeviceId("356938035643809");
        shadowOf(tm).setSimSerialNumber("89860000000000000001");
        // The intent that init started, which Robolectric only recorded.
        Intent intent = shadowOf(app).getNextStartedService();
        // create, then startCommand with flags 0 and start id 1, the order Android follows for a
        // started service.
        Robolectric.buildService(KitClibService.class, intent).create().startCommand(0, 1);
        return intent;
    }

    /** Lets the SDK's threads and the stand-in run until event comes for handle; returns errno. */
    static int await(int event, int handle) {
        // Up to 400 rounds, each moving the looper 100 ms and sleeping 5 ms of real time, and
        // handle 0 matches any handle. The whole list is scanned every round, so an event recorded
        // before the call still matches.
        for (int i = 0; i < 400; i++) {
            for (int[] e : events) {
                if (e[0] == event && (handle == 0 || e[1] == handle)) return e[2];
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("no event " + event + " for " + handle);
        // fail throws AssertionError, so this return is never reached.
        return 0;
    }

    /** The air plug, logged in with its serial number and password. */
    int plug() {
        // Reuses the first handle already added, whatever device it is, and only otherwise adds
        // the plug and waits for event 3 on the new handle.
        if (kit.getAllDevHandles().size() > 0) return kit.getAllDevHandles().get(0);
        int handle = kit.addDev(SN, ShadowCLib.FACTORY_PASSWD);
        await(3, handle);
        return handle;
    }

    @Test
    public void start_initStartsTheServiceAndTheNativeLibrary() {
        assertEquals(KitClibService.class.getName(), serviceIntent.getComponent().getClassName());
        assertNotNull(kit.getLimitation());
        assertNotNull(ClibEventDispachter.getInstance().findEventProc("user"));
    }

    @Test
    public void scanLan_reportsTheAirPlug() {
        kit.stopProbe();
        kit.startProbe();
        await(101, 0);
        assertEquals(ShadowCLib.SN, kit.getLanDevInfo().get(0).dev_sn);
    }

    @Test
    public void addDevice_logsInWithUserAndPassword() {
        // Deleted first so addDev starts from no device, whatever earlier tests left.
        kit.delDev(SN);
        int handle = kit.addDev(SN, ShadowCLib.FACTORY_PASSWD);
        assertTrue(handle > 0);
        assertEquals(KitRs.OK, await(3, handle));
        assertTrue(kit.isOnline(handle));
        assertEquals(ShadowCLib.SN, kit.getSn(handle));
        assertEquals(BaseKit.DevType.DEV_WK, kit.getDevType(handle));
    }

    @Test
    public void addDevice_wrongPasswordEndsInLoginError() {
        kit.delDev(SN);
        int handle = kit.addDev(SN, "wrong");
        // native event 11 (UE_LOGIN_ERROR) reaches the caller as SDK event 9
        assertEquals(KitRs.BAD_PASSWD, await(9, handle));
        assertEquals(KitRs.BAD_PASSWD, kit.getLastErr(handle));
        assertFalse(kit.isOnline(handle));
        // Removed so that plug() in later tests does not reuse this handle, which is not online.
        kit.delDev(handle);
    }

    @Test
    public void account_renameAndPassword() {
        int h = plug();
        assertEquals(KitRs.OK, kit.rename(h, "living room"));
        await(7, h);
        assertEquals("living room", kit.getNickName(h));
        assertTrue(kit.isSamePasswd(h, ShadowCLib.FACTORY_PASSWD));
        assertEquals(KitRs.OK, kit.modPasswd(h, "654321"));
        await(5, h);
        assertTrue(kit.isSamePasswd(h, "654321"));
        // The factory password is restored because plug() in later tests logs in with it.
        kit.modPasswd(h, ShadowCLib.FACTORY_PASSWD);
        await(5, h);
    }

    @Test
    public void onboarding_mode0EndsInConfigOk() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is reported as connected before smart config starts.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        kit.startProbe();
        kit.startSmartConfig("home", "secret", 60, 0);
        int errno = await(1000001, 0);
        assertEquals(0, errno);
        // Every recorded 1000001 event must carry the handle of the first LAN device.
        for (int[] e : events) {
            if (e[0] == 1000001) assertEquals(kit.getLanDevInfo().get(0).handle, e[1]);
        }
    }

    @Test
    public void acControl_endsIn401WithTheNewState() {
        int h = plug();
        assertEquals(KitRs.OK, kit.acSetPower(h, true));
        await(401, h);
        // Cleared so the next await waits for a 401 caused by the settings below, not the one the
        // power call already produced.
        events.clear();
        kit.acSetTemp(h, (byte) 22);
        kit.acSetMode(h, (byte) 1);
        kit.acSetWindGear(h, (byte) 2);
        kit.acSetWindDirection(h, (byte) 3);
        await(401, h);
        ClibAirPlugInfo ac = kit.acGetInfo(h);
        assertTrue(ac.onoff);
        assertEquals(22, ac.temp);
        assertEquals(1, ac.mode);
        assertEquals(2, ac.wind);
        assertEquals(3, ac.wind_direct);
    }

    @Test
    public void acControl_onOfflineDeviceFails() {
        int h = plug();
        // Taking ShadowCLib offline raises event 2 for the handle, and after that, commands return
        // OFF_LINE.
        ShadowCLib.setOnline(false);
        await(2, h);
        assertEquals(KitRs.OFF_LINE, kit.acSetPower(h, false));
        assertFalse(kit.isOnline(h));
        // Back online, the plug logs in again with event 3, so later tests get a working handle.
        ShadowCLib.setOnline(true);
        await(3, h);
    }

    @Test
    public void irCodeMatch_readyProgressOk() {
        int h = plug();
        assertEquals(KitRs.OK, kit.acStartCodeMatch(h, 0));
        await(301, h);
        // Event 302 carries 25 as its errno value.
        assertEquals(25, await(302, h));
        await(303, h);
        assertEquals(4, kit.acGetInfo(h).ir_id);
    }

    @Test
    public void elecAndLed() {
        int h = plug();
        kit.acSetPower(h, true);
        assertEquals(KitRs.OK, kit.elecSetPeakPrice(h, 120));
        await(401, h);
        assertEquals(120, kit.elecGetInfo(h).peak_price);
        // Cleared so that await(4) below cannot match an event from the price change.
        events.clear();
        assertEquals(KitRs.OK, kit.elecRefresh(h));
        await(4, h);
        assertEquals(1200, kit.elecGetInfo(h).current_power);
        events.clear();
        kit.ledSetPower(h, 1);
        kit.ledSetColor(h, 3, 80);
        await(401, h);
        assertEquals(3, kit.ledGetInfo(h).color);
        assertEquals(80, kit.ledGetInfo(h).lightness);
    }

    @Test
    public void smartModes() {
        int h = plug();
        ClibAirconSmartOnParam param = new ClibAirconSmartOnParam();
        assertEquals(KitRs.OK, kit.smartSetPowerOnParam(h, param));
        await(401, h);
        assertEquals(KitRs.OK, kit.smartSetPowerOnEnable(h, true));
        await(501, h);
        assertTrue(kit.smartGetInfo(h).smart_on_enable);
        // assertSame shows the SDK keeps the very object it was given, not a copy.
        assertSame(param, kit.smartGetInfo(h).smart_on_info);
        kit.smartSetPowerOnEnable(h, false);
        await(502, h);
    }

    @Test
    public void timers_setAndDelete() {
        int h = plug();
        ClibBaseTimer timer = new ClibBaseTimer();
        timer.id = 1;
        timer.hour = 7;
        timer.onoff = true;
        assertEquals(KitRs.OK, kit.timerSet(h, timer));
        await(401, h);
        assertEquals(1, kit.timerGetInfo(h).timers.size());
        // Cleared so the wait below matches the delete's event 4 only.
        events.clear();
        assertEquals(KitRs.OK, kit.timerDelete(h, (byte) 1));
        await(4, h);
        assertEquals(0, kit.timerGetInfo(h).timers.size());
    }

    /** The README example, as it is written there. */
    static WukitEventHandler readmeExample(Context context) {
        final AirplugKit kit = AirplugKit.getInstance();
        WukitEventHandler handler = new WukitEventHandler() {
            public void callback(int event, int handle, int errno) {
                if (event == 101) {                                    // the LAN scan found devices
                    for (KitLanDev dev : kit.getLanDevInfo())
                        kit.addDev(String.valueOf(dev.dev_sn), "123456");
                } else if (event == 3) {                               // a device logged in, online
                    kit.acSetPower(handle, true);                      // ends in event 401
                }
            }
        };
        kit.registerEvent(0, 0, 2000000, handler);   // events 0..2000000 of every device (handle 0)
        kit.init(context);                           // starts the SDK, which scans the LAN
        return handler;
    }

    @Test
    public void readme_exampleSwitchesThePlugOn() {
        // The plug is switched off and removed, so the example has to scan, add and switch it on
        // again by itself.
        kit.acSetPower(plug(), false);
        await(401, 0);
        kit.delDev(SN);
        events.clear();
        WukitEventHandler handler = readmeExample(app);
        // init asked for the service again, so it is run by hand, as in start.
        runService();
        await(401, 0);
        assertTrue(kit.acGetInfo(kit.getAllDevHandles().get(0)).onoff);
        // Unregistered so that it stops adding devices and switching them on in later tests.
        kit.unRegisterEvent(handler);
    }

    @Test
    public void z_stop_releaseStopsTheService() {
        // Must run last: after release the event pump stops, and await would time out.
        kit.release();
        // onDestroy of the service would end the process (System.exit): Robolectric leaves it unrun
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(KitClibService.class.getName(), stopped.getComponent().getClassName());
        // The user event proc that start found registered is gone after release.
        assertNull(ClibEventDispachter.getInstance().findEventProc("user"));
    }
}
