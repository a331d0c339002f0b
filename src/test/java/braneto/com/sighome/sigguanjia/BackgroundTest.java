/*
 * Drives the app's background paths under Robolectric. Push broadcasts become notifications and
 * open screens, and the update dialog's download goes to the package installer. A location upload
 * fires once a day from the router tab. The main thread's uncaught-exception handler closes the
 * app, Bluetooth adapter state broadcasts restart BluetoothService, and the start page and FAQ
 * show in web views. Each test starts with a freshly started and seeded CloudStub and granted
 * permissions, then uses the shared AppRunner to launch, log in, open rooms and advance the app.
 * Helpers build the broadcasts the push SDK or system would send and read notifications back
 * through the NotificationManager shadow. settle polls for work done on real threads in real time.
 */
package braneto.com.sighome.sigguanjia;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipFile;

import braneto.com.sighome.sigguanjia.common.UpdateDialog;
import braneto.com.sighome.sigguanjia.model.activity.ApproveDetailActivity;
import braneto.com.sighome.sigguanjia.model.activity.FaqActivity;
import braneto.com.sighome.sigguanjia.model.activity.WebviewActivity;
import braneto.com.sighome.sigguanjia.service.BluetoothService;
import braneto.com.sighome.sigguanjia.update.ImageLoader;
import cloudstub.CloudStub;
import cloudstub.State;
import lockstub.LockStub;

import static braneto.com.sighome.sigguanjia.AppRunner.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What runs beside the screens: push messages, the app update download, the daily location report, the crash
 * handler, the Bluetooth state receiver and the web pages, each from where the program starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own runner and
     * no screen carries over from a previous test.
     */
    AppRunner app = new AppRunner();

    /**
     * Runs before every test, so each one sees a freshly started and seeded cloud and never a
     * previous test's changes.
     */
    @Before
    public void startCloud() throws Exception {
        CloudStub.start();
        // Seeding follows start; the tests below read the seeded apartments, operators and devices
        // back through CloudStub.state().
        CloudStub.seed();
        // Granted on the Application's shadow up front, so the app's permission checks pass
        // without any request dialog in the location, download and other paths below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    // ------------------------------------------------------------------ push messages

    /** A custom message with its extra (JSON, or empty), as the push service broadcasts it to the app's receiver. */
    private void push(String json, String extra) throws Exception {
        // The category is the app's package name, as the push SDK addresses its per-app
        // broadcasts; the message id and empty content type fill the remaining extras a receiver
        // may read.
        Intent intent = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", json).putExtra("cn.jpush.android.EXTRA", extra)
                .putExtra("cn.jpush.android.MSG_ID", "1001").putExtra("cn.jpush.android.CONTENT_TYPE", "");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Lets the app handle the broadcast before the caller inspects notifications or dialogs.
        app.run(1);
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The tests index this list in posting order, so index 0 is the first push handled.
        return shadowOf(manager).getAllNotifications();
    }

    /** The text a notification's own layout shows. */
    private static String text(Notification notification) {
        // Inflates the notification's RemoteViews with no parent to read what its custom layout
        // shows, rather than any title extras.
        View view = notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
        return ((TextView) view.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void pushMessagesPostNotificationsAndTheApprovalOneOpensTheRoomsApprovals() throws Exception {
        app.logIn();
        // The first seeded apartment; its name and id travel in the approval push, so the screen
        // opened later can load that room.
        State.Apartment room = CloudStub.state().apartments().get(0);
        // The registration broadcast gives the app a push id before any message arrives.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.REGISTRATION")
                .putExtra("cn.jpush.android.REGISTRATION_ID", "170976fa8a8620ca"));
        // Event 6 with an empty JSON object as extra: a plain notification carrying only its
        // message.
        push("{\"event\":6,\"body\":{\"msg\":\"门锁已开\"}}", "{}");
        // Event 100 with the approve extra: the notification whose tap leads to the room's
        // approvals.
        push("{\"event\":100,\"body\":{\"msg\":\"有新的入住申请\",\"apartName\":\"" + room.name + "\",\"apartId\":\""
                + room.id + "\",\"buildName\":\"1栋\"}}", "{\"kind\":\"approve\"}");
        List<Notification> posted = notifications();
        // Two pushes, two notifications, so neither was dropped or merged into the other.
        assertEquals(2, posted.size());
        assertEquals("门锁已开", text(posted.get(0)));
        assertEquals("有新的入住申请", text(posted.get(1)));
        // The SDK's opened broadcast for the second notification; the screen change itself comes
        // from sending that notification's contentIntent next.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 2).putExtra("cn.jpush.android.EXTRA", "{}"));
        posted.get(1).contentIntent.send();
        app.run(2);
        assertEquals(ApproveDetailActivity.class, app.current.getClass());
        // The room label and a seeded applicant show, so the apartId from the push reached the
        // screen's query.
        app.assertShows("1栋101", "王五");
    }

    @Test
    public void aForcedLogoutWithAnEmptyExtraLeadsToLoginWhereTheApprovalPushOpensLogin() throws Exception {
        app.logIn();
        // The extra is an empty string rather than "{}", so the receiver must cope with an extra
        // that holds no JSON.
        push("{\"event\":4,\"body\":{\"msg\":\"您的账号已被停用\"}}", "");
        Dialog offline = ShadowDialog.getLatestDialog();
        // The push's message is shown in the dialog created last.
        assertTrue(AppRunner.texts(offline.getWindow().getDecorView()).contains("您的账号已被停用"));
        click(offline.getWindow().getDecorView(), "我知道了");
        app.run(2);
        assertEquals(LoginActivity.class, app.current.getClass());

        // The second stop push comes while the login screen is current.
        push("{\"event\":4,\"body\":{\"msg\":\"再次停用\"}}", "");   // on the login screen: no second logout
        // getLatestDialog is still the dismissed logout dialog, so it not showing means no new
        // logout dialog was opened.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        push("{\"event\":100,\"body\":{\"msg\":\"有新的入住申请\",\"apartName\":\"101\",\"apartId\":\"1\",\"buildName\":\"1栋\"}}", "");
        List<Notification> posted = notifications();
        // The approval notification is the one posted last.
        posted.get(posted.size() - 1).contentIntent.send();
        // Sending the PendingIntent records the activity start on the Application's shadow; peek
        // leaves it queued. Without a session the tap leads to LoginActivity rather than to
        // approvals.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());
    }

    // ------------------------------------------------------------------ app update

    /** From the launcher to the update dialog of the version on offer, then 立即升级. */
    private void upgrade() throws Exception {
        // Offered before launch, so the launcher's version check finds 2.0 and shows UpdateDialog.
        CloudStub.offerAppVersion("2.0", false);
        app.launch();
        // The version check finishes in real time, hence polling with settle rather than app.run.
        settle(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即升级");
        app.run(1);
    }

    @Test
    public void theUpdateIsDownloadedAndTheDownloadedFileGoesToTheInstaller() throws Exception {
        upgrade();
        // Finishing the queued download is what makes the app hand the file to the installer.
        app.completeDownloads();
        // getNextStartedActivity consumes the recorded start, so it is the install intent and not
        // an earlier screen.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertTrue(apk.getPath(), apk.getPath().endsWith("/DOWNLOAD/SigHome.app"));   // the name the dialog saves it under
        try (ZipFile zip = new ZipFile(apk)) {                                          // the package the server offered
            // The served package holds a version entry; reading "2.0" shows the installer gets the
            // file from this offer.
            assertEquals("2.0", new String(zip.getInputStream(zip.getEntry("version")).readAllBytes(), "UTF-8"));
        }
    }

    @Test
    public void aFailedDownloadOpensNoInstaller() throws Exception {
        upgrade();
        CloudStub.offerAppVersion(null, false);           // the package is gone from the server
        app.completeDownloads();
        // Null means no activity start was recorded at all, so the failed download produced no
        // install intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ------------------------------------------------------------------ location report

    @Test
    public void theRoutersRoomReportsThePhonesLocationOnceADay() throws Exception {
        // The connection info's BSSID must match the seeded room's router for the report to apply
        // to that room.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setBSSID("a0:b1:c2:d3:e4:01");      // the phone is on the room's router
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifi);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9);
        fix.setLongitude(116.4);
        // Stamped with the current time, so the fix is from today.
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The assertion below matches this fix, so the report takes its coordinates from this last
        // known GPS location.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The seeded operator whose location field the report writes.
        State.Operator operator = CloudStub.state().operators.values().iterator().next();

        // Opening the room's router tab is what triggers the daily report.
        app.openSeededRoom().findViewById(R.id.btn_router).performClick();
        app.run(3);
        // Longitude first, then latitude: 116.4 and 39.9 give "116.40…,39.90…"; the regex allows
        // more digits after two decimals.
        assertTrue(operator.location, operator.location.matches("116\\.40\\d*,39\\.90\\d*"));
        // Cleared, so any second report on the same day would show up as a non-null value.
        operator.location = null;
        app.current.findViewById(R.id.btn_back).performClick();
        app.run(1);
        app.openRoom("1栋101");                            // the router tab again, the same day
        // The router's name shows, so the tab did load on this second visit.
        app.assertShows("Home-E401");
        // Still null: the same day's second visit sent nothing.
        assertNull(operator.location);
        app.current.findViewById(R.id.btn_lock).performClick();
    }

    // ------------------------------------------------------------------ crash handler, Bluetooth receiver

    @Test
    public void anUncaughtExceptionOnTheMainThreadClosesEveryScreenAndEndsTheProcess() throws Exception {
        app.logIn();
        Activity home = app.current;
        // The app's handler is looked up on the main looper's thread, where the crash is raised.
        Thread main = Looper.getMainLooper().getThread();
        // Kept so the finally block can restore it; a custom manager left installed would affect
        // every later test in this JVM.
        SecurityManager before = System.getSecurityManager();
        // An array so the anonymous class can write the status; -1 remains if exit is never
        // called.
        int[] exit = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            // Every other permission check passes, so only System.exit is intercepted.
            @Override
            public void checkExit(int status) {
                // The status is stored first; the throw then keeps System.exit from ending the
                // test JVM.
                exit[0] = status;
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Invoking the handler directly stands for an exception escaping the main thread; the
            // SecurityException from the exit attempt is expected and swallowed.
            main.getUncaughtExceptionHandler().uncaughtException(main, new IllegalStateException("boom"));
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        // Status 0 means the handler ended the process normally rather than with an error code.
        assertEquals(0, exit[0]);
        assertTrue(home.isFinishing());
        // After the crash the app manager holds no current screen.
        assertNull(BaseApplication.getInstance().getAppManager().currentActivity());
    }

    @Test
    public void restartingASleepingBluetoothStartsTheServiceAgain() throws Exception {
        LockStub lock = AppRunner.installSeededLock();
        // One connection attempt drops with status 257, which leads the app to offer a Bluetooth
        // restart.
        lock.dropConnections = 1;
        lock.dropStatus = 257;
        app.openSeededRoom();
        click(app.current.findViewById(R.id.list_tenement), "蓝牙开门");
        app.run(2);
        // Confirming the restart turns the adapter off, as checked next.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重启");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        assertFalse(adapter.isEnabled());
        // The OFF broadcast makes the app's receiver switch the adapter back on.
        bluetooth(BluetoothAdapter.STATE_OFF);
        assertTrue(adapter.isEnabled());
        // The ON broadcast is what makes the receiver start BluetoothService.
        bluetooth(BluetoothAdapter.STATE_ON);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BluetoothService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aRecordStoredBeforeALogoutIsSentByTheServicesCheckOnlyOnceSomeoneSignsIn() throws Exception {
        LockStub lock = AppRunner.installSeededLock();
        // The cloud's copy of the lock, whose record list shows whether the unlock record was
        // uploaded.
        State.Device cloudLock = CloudStub.state().devices.get(lock.serial);
        app.openSeededRoom();
        // With the cloud down, the unlock's record cannot be uploaded and stays stored on the
        // phone.
        CloudStub.stop();
        click(app.current.findViewById(R.id.list_tenement), "蓝牙开门");
        app.run(3);
        CloudStub.start();
        // A forced logout while the record is still pending.
        push("{\"event\":4,\"body\":{\"msg\":\"请重新登录\"}}", "{}");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");
        app.run(2);                                          // Login; the service stopped, and started itself again
        // Two idle hours give the service's check time to run; with no one signed in it sends
        // nothing, as asserted next.
        app.idle(Duration.ofHours(2));
        assertEquals(0, cloudLock.records.size());
        app.logIn();
        // Once signed in, a minute lets the service's check find and send the stored record.
        app.idle(Duration.ofMinutes(1));
        app.run(2);
        assertEquals(1, cloudLock.records.size());
    }

    /** The system's broadcast of the adapter's new state. */
    private static void bluetooth(int state) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, state));
        // Idling the main looper delivers the broadcast now, so the caller's assertions see the
        // receiver's effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ web pages

    @Test
    public void aTapOnTheStartPageOpensItsPageAndReportsTheClick() throws Exception {
        // Both singletons are reset before launching, so the start picture loads against this
        // test's Application.
        forgetImageLoaders();
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("startPic", 0);
        app.launch();
        // The first launch fetches the start page's details and saves its content url; that
        // happens in real time, hence settle.
        settle(() -> !saved.getString("picContenturl", "").isEmpty());
        app.run(1);
        // The second launch finds the saved details and shows the start picture.
        app.launch();
        settle(() -> ((ImageView) app.current.findViewById(R.id.image)).getDrawable() != null);
        app.current.findViewById(R.id.image).performClick();
        app.run(1);
        assertEquals(WebviewActivity.class, app.current.getClass());
        String page = "https://control-host.example:7443/ad/start.html";
        assertEquals(page, shadowOf((WebView) app.current.findViewById(R.id.wv_faq)).getLastLoadedUrl());
        // The cloud recorded one ad click with the page's url and position 0.
        assertEquals(page, CloudStub.state().adClicks.get(0).get("url").getAsString());
        assertEquals("0", CloudStub.state().adClicks.get(0).get("position").getAsString());
        app.current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.run(2);
        // Back from the page goes to LoginActivity, since no one is signed in.
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    @Test
    public void theFingerprintFailureScreenOpensTheFaqPage() throws Exception {
        app.openSeededRoom();
        click(app.current.findViewById(R.id.list_tenement), "设置指纹");
        app.run(1);
        ((braneto.com.sighome.sigguanjia.tools.WholeEditText) app.current.findViewById(R.id.et_phone)).setText("13900000001");
        ((braneto.com.sighome.sigguanjia.tools.WholeEditText) app.current.findViewById(R.id.et_name)).setText("右手食指");
        app.current.findViewById(R.id.btn_next).performClick();
        app.run(1);
        // The next cloud reply carries errcode 500, so saving the fingerprint fails and the
        // failure screen shows.
        CloudStub.nextReplyErrcode("500");
        app.current.findViewById(R.id.btn_sure).performClick();
        app.run(2);
        // The failure screen's problem link opens the FAQ page.
        app.current.findViewById(R.id.tv_problem).performClick();
        app.run(1);
        assertEquals(FaqActivity.class, app.current.getClass());
        app.assertShows("常见问题");
        // The FAQ comes from the app's bundled assets, not from the cloud.
        assertEquals("file:///android_asset/faq.html", shadowOf((WebView) app.current.findViewById(R.id.wv_faq)).getLastLoadedUrl());
    }

    // ------------------------------------------------------------------ helpers

    /** Waits (up to 10 s) for work done in real time, with the clock at the pace of real time (see SplashTest). */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, which is 10 s; the loop stops as soon as done holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // The real sleep lets background threads progress, and idleFor moves the main looper's
            // clock by the same 20 ms so their posted callbacks run in step.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // A final check, so a condition still false after 10 s fails with this message.
        assertTrue("nothing came within 10 s", done.getAsBoolean());
    }

    /** The start page's ImageLoader and Glide are singletons that would keep a previous test's Application. */
    private static void forgetImageLoaders() throws Exception {
        // Cleared by reflection, since the field is static and not reachable from the test.
        Field loader = ImageLoader.class.getDeclaredField("instance");
        loader.setAccessible(true);
        loader.set(null, null);
        // Called by reflection with setAccessible, which works whether or not the method is
        // public.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }
}
