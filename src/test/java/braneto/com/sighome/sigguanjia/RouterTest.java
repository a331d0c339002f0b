/*
 * Drives the router screens: room 1栋101's router tab with its terminals and gateway lock, firmware
 * updates, the state screen with network and Wi-Fi settings, and binding the spare router to 1栋102
 * by joining its Wi-Fi, by scanning a code, or after setting up its network. joinWifi fakes the
 * phone's network through Robolectric's Wi-Fi and connectivity shadows and the cloud's
 * localRouter. Assertions read the cloud's Device and Apartment records, which the tests also
 * change before opening screens. DeviceActivity.lockMode is static, so the @After puts it back for
 * the next test.
 */
package braneto.com.sighome.sigguanjia;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import braneto.com.sighome.sigguanjia.model.router.AccessNetSettingActivity;
import braneto.com.sighome.sigguanjia.model.router.BandDialActivity;
import braneto.com.sighome.sigguanjia.model.router.BindAgainActivity;
import braneto.com.sighome.sigguanjia.model.router.BindNowActivity;
import braneto.com.sighome.sigguanjia.model.router.BindSetNetActivity;
import braneto.com.sighome.sigguanjia.model.router.ConnectNowActivity;
import braneto.com.sighome.sigguanjia.model.router.ControlModeActivity;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;
import braneto.com.sighome.sigguanjia.model.router.NetworkWebViewActivity;
import braneto.com.sighome.sigguanjia.model.router.OpenSmartActivity;
import braneto.com.sighome.sigguanjia.model.router.RestartRouterActivity;
import braneto.com.sighome.sigguanjia.model.router.RouterStateActivity;
import braneto.com.sighome.sigguanjia.model.router.RouterUpdateActivity;
import braneto.com.sighome.sigguanjia.model.router.SetWifiActivity;
import braneto.com.sighome.sigguanjia.model.router.UpdateActivity;
import braneto.com.sighome.sigguanjia.model.router.WifiSettingActivity;
import braneto.com.sighome.sigguanjia.tools.NormalEditText;
import cloudstub.CloudStub;
import cloudstub.State;

import static braneto.com.sighome.sigguanjia.AppRunner.click;
import static braneto.com.sighome.sigguanjia.AppRunner.clickInDialog;
import static braneto.com.sighome.sigguanjia.AppRunner.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The router screens from the start: room 1栋101's router tab, its state and settings, and binding a router to 1栋102. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    @Rule
    public AppRunner app = new AppRunner();
    /**
     * router is the seeded router of 1栋101. spare is the router the binding tests attach to 1栋102.
     */
    State.Device router, spare;

    @Before
    public void startCloud() throws Exception {
        CloudStub.start();
        CloudStub.seed();
        router = CloudStub.state().devices.get("00012A0200000016");
        spare = CloudStub.state().devices.get("SA012A0200000017");
    }

    @After
    public void lockTabFirstAgain() {
        DeviceActivity.lockMode = true; // the router screens leave the router tab first for the next room opened
    }

    /**
     * Searches only building 1栋 and fails with the room's name when no such room exists.
     */
    private State.Apartment room(String name) {
        for (State.Apartment a : CloudStub.state().apartments()) {
            if (a.floor.building.name.equals("1栋") && a.name.equals(name)) {
                return a;
            }
        }
        throw new AssertionError(name);
    }

    /** The phone joins this router's Wi-Fi: the Wi-Fi and connectivity shadows say so, the system broadcasts it. */
    private void joinWifi(State.Device d) {
        // The cloud state and the Android shadows are both set to this router, so the app's
        // requests and its own network checks agree on which router the phone is on.
        CloudStub.state().localRouter = d.deviceid;
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(d.ssid);
        shadowOf(info).setBSSID(d.mac);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        NetworkInfo network = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The network-state broadcast is sticky, so receivers registered after this call still get
        // it on registering.
        context.sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, network));
    }

    private void tap(String text) throws Exception {
        click(app.current.getWindow().getDecorView(), text);
        app.run(3);
    }

    private String text(int id) {
        // Fails with ClassCastException if the id is not a TextView.
        return ((TextView) app.current.findViewById(id)).getText().toString();
    }

    /** Room 1栋101's router tab, from the start. */
    private void openRouterTab() throws Exception {
        app.openSeededRoom();
        app.current.findViewById(R.id.btn_router).performClick();
        // Four passes let the tab load the router, its terminals and the gateway lock.
        app.run(4);
    }

    /** The router tab's router, tapped: its state screen. */
    private void openRouterState() throws Exception {
        openRouterTab();
        tap("Home-E401");
        assertEquals(RouterStateActivity.class, app.current.getClass());
    }

    /** The empty room 1栋102's router tab, its router's name tapped. */
    private void bindRouterTo102() throws Exception {
        openRouterTabOf102();
        app.assertShows("未绑定路由器");
        tap("未绑定路由器");
    }

    /** Room 1栋102's router tab, from the start. */
    private void openRouterTabOf102() throws Exception {
        app.logIn();
        app.openVillage("阳光公寓");
        ((ListView) AppRunner.popup().getContentView().findViewById(R.id.pop_listview_left)).performItemClick(null, 1, 1);
        ((ListView) AppRunner.popup().getContentView().findViewById(R.id.pop_listview_right)).performItemClick(null, 0, 0);
        app.run(2);
        app.openRoom("1栋102");
        app.current.findViewById(R.id.btn_router).performClick();
        app.run(4);
    }

    /** Drags the list row showing this text to the left, then taps the delete button it uncovered. */
    private void swipeAway(String text) {
        ListView list = app.current.findViewById(R.id.listView);
        View row = AppRunner.find(list, text);
        // Climbs from the matched text view to the list's direct child, the row whose position and
        // delete button are used.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        // The drag runs along the row's vertical middle, starting 10 px inside the right edge.
        float y = row.getTop() + row.getHeight() / 2f, x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        // Down, a 100 px move left, a move to x = 10, then release, all 50 ms apart: nearly the
        // full width, enough to uncover the row's delete button.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] xs = {x, x - 100, 10, 10};
        for (int i = 0; i < actions.length; i++) {
            // Events go to onTouchEvent directly, skipping dispatch and interception.
            list.onTouchEvent(MotionEvent.obtain(t, t + 50 * i, actions[i], xs[i], y, 0));
        }
        click(row, "删除");
    }

    @Test
    public void theRouterTabShowsTheRouterItsTerminalsAndTheGatewaysLockAndDeletesAnOfflineTerminal() throws Exception {
        openRouterTab();
        app.assertShows("Home-E401", "256", "B", "1栋101门锁", "iPhone");
        ((ListView) app.current.findViewById(R.id.listView)).setSelection(3);   // scrolled down to the last row
        app.run(1);
        app.assertShows("android-pad", "desktop-pc");
        swipeAway("desktop-pc");   // the third terminal, below the gateway's lock
        // Ten passes cover the delete request, the reload of the list and the result dialog.
        app.run(10);
        // Three terminals become two.
        assertEquals(2, router.terminals.size());
        assertTrue(dialogText(), dialogText().contains("删除成功"));
        assertFalse(app.texts().contains("desktop-pc"));
        app.assertShows("iPhone", "android-pad");
    }

    @Test
    public void aNewerFirmwareFoundByTheTabIsDownloadedAndInstalled() throws Exception {
        // Offers this version for the router's product id, newer than its current 010110, so the
        // tab shows that an update is available.
        CloudStub.offerFirmware("SR4D03", "010200");
        openRouterTab();
        tap("有新版本");
        assertEquals(UpdateActivity.class, app.current.getClass());
        app.assertShows("当前路由器版本：010110", "固件 010200");
        click(app.current.getWindow().getDecorView(), "立即升级");
        app.run(2);
        assertEquals(RouterUpdateActivity.class, app.current.getClass());
        app.assertShows("4MB/8MB");     // 1156: half the image is loaded
        app.run(8);
        app.assertShows("路由器升级成功");
        assertEquals("010200", router.version);
    }

    @Test
    public void aDownloadingUpdateIsCancelled() throws Exception {
        CloudStub.offerFirmware("SR4D03", "010200");
        openRouterTab();
        tap("有新版本");
        click(app.current.getWindow().getDecorView(), "立即升级");
        app.run(2);
        tap("取消升级");
        assertTrue(dialogText(), dialogText().contains("取消成功"));
        // Cancelling sets updateStatus back to "0" and leaves the version unchanged.
        assertEquals("0", router.updateStatus);
        assertEquals("010110", router.version);
    }

    @Test
    public void thePhoneJoiningTheRoutersWifiBindsItToTheRoomAndOpensItsTab() throws Exception {
        CloudStub.state().localRouter = null;   // the phone is on no router's network
        bindRouterTo102();
        assertEquals(ConnectNowActivity.class, app.current.getClass());
        // The phone joins only once the connect screen is up. Eight passes then let the screen
        // notice the network and move on to BindNowActivity.
        joinWifi(spare);
        app.run(8);
        assertEquals(BindNowActivity.class, app.current.getClass());
        app.assertShows("Home-E402");
        tap("立即绑定");
        // Binding makes the logged-in account the owner and sets the router as room 102's gateway.
        assertEquals("13800000000", spare.owner);
        assertEquals(spare.deviceid, room("102").gateWayDeviceId);
        assertTrue(dialogText(), dialogText().contains("绑定成功"));
        app.run(2);
        assertEquals(OpenSmartActivity.class, app.current.getClass());
        tap("开启智能上网");
        app.run(2);
        assertEquals(DeviceActivity.class, app.current.getClass());
        app.assertShows("Home-E402");
    }

    @Test
    public void aScannedGatewayCodeBindsTheGateway() throws Exception {
        CloudStub.state().localRouter = null;
        room("102").gateWayDeviceId = "00012A0700000002";   // its gateway is no router
        openRouterTabOf102();                                // the tab opens a bind screen by itself; back to the tab
        // Leaves the bind screen the tab opened by itself, so the tab's own bind button can be
        // tapped.
        app.current.onBackPressed();
        app.run(1);
        tap("绑定路由器");
        assertEquals(ConnectNowActivity.class, app.current.getClass());
        tap("扫描网关二维码");
        // The spare's device id is fed in as the scanned code.
        app.showToCamera(spare.deviceid);
        app.run(3);
        assertEquals("13800000000", spare.owner);
        assertEquals(spare.deviceid, room("102").gateWayDeviceId);
    }

    @Test
    public void aRouterBoundToAnotherOwnerShowsTheOwnersPhoneAndStaysHis() throws Exception {
        // Owned by another phone number before the phone joins, so binding must show that owner
        // and refuse.
        spare.owner = "13911110000";
        joinWifi(spare);
        bindRouterTo102();
        assertEquals(BindNowActivity.class, app.current.getClass());
        tap("立即绑定");
        assertEquals(BindAgainActivity.class, app.current.getClass());
        app.assertShows("13911110000", "Home-E402");
        tap("重新绑定");
        assertTrue(dialogText(), dialogText().contains("设备已被 13911110000 绑定"));
        assertEquals("13911110000", spare.owner);
        // The room stays without a gateway after the refused rebind.
        assertNull(room("102").gateWayDeviceId);
    }

    @Test
    public void aRouterWithoutInternetIsSetUpOnItsPageThenBound() throws Exception {
        spare.proto = "pppoe";     // no broadband account yet: checkNetwork fails
        CloudStub.state().localRouter = null;
        bindRouterTo102();
        joinWifi(spare);
        app.run(8);
        // The failed network check routes the binding to the network setup screen instead of
        // BindNowActivity.
        assertEquals(BindSetNetActivity.class, app.current.getClass());
        tap("设置上网");
        assertEquals(NetworkWebViewActivity.class, app.current.getClass());
        assertEquals("http://router.example/cgi-bin/luci",
                shadowOf((android.webkit.WebView) app.current.findViewById(R.id.webView)).getLastLoadedUrl());
        spare.pppoeUser = "user01";   // set on the router's page
        app.run(6);                   // the page checks the router's network every 5 s
        // Once the network is up, the prompt to continue binding leads back to BindNowActivity.
        clickInDialog("继续绑定");
        app.run(3);
        assertEquals(BindNowActivity.class, app.current.getClass());
    }

    @Test
    public void theStateScreenShowsTheRouterAndCountsItsUptime() throws Exception {
        openRouterState();
        app.assertShows("MAC:a0:b1:c2:d3:e4:01", "IP:10.0.3.15", "当前版本：010110");
        // Non-digits are stripped so the uptime text parses as a number. Three passes must add
        // exactly 3, one unit per pass.
        int before = Integer.parseInt(text(R.id.working_time).replaceAll("\\D", ""));
        app.run(3);
        assertEquals(before + 3, Integer.parseInt(text(R.id.working_time).replaceAll("\\D", "")));
        tap("升级路由器");
        // The router already runs the latest firmware, so the upgrade button only reports that.
        assertTrue(dialogText(), dialogText().contains("已是最新版本"));
    }

    @Test
    public void unbindingFromTheStateScreenFreesTheRoom() throws Exception {
        openRouterState();
        tap("解除绑定");
        clickInDialog("确定");
        app.run(4);
        assertNull(router.owner);
        assertNull(room("101").gateWayDeviceId);
        // Unbinding must close every DeviceActivity and RouterStateActivity left on the stack.
        for (android.app.Activity open : app.stack()) {
            assertFalse(open instanceof DeviceActivity || open instanceof RouterStateActivity);
        }
    }

    @Test
    public void restartingTheRouterCountsDownItsWait() throws Exception {
        joinWifi(router);
        openRouterState();
        tap("重启路由器");
        assertEquals(RestartRouterActivity.class, app.current.getClass());
        // Taken in milliseconds before the restart request, so the router's bootTime, set by the
        // request, is at least this value.
        long asked = System.currentTimeMillis();
        tap("点击重启路由器");
        clickInDialog("立即重启");
        app.run(2);
        assertTrue(router.bootTime >= asked);
        app.assertShows("路由器正在重启…");
        int left = Integer.parseInt(text(R.id.tv_restart_time).replaceAll("\\D", ""));
        Thread.sleep(2200);   // RestartTask counts real seconds
        app.run(1);
        // After at least 2.2 real seconds the countdown must be at least 2 lower.
        assertTrue(text(R.id.tv_restart_time), Integer.parseInt(text(R.id.tv_restart_time).replaceAll("\\D", "")) <= left - 2);
        // A disconnecting Wi-Fi state must not end the wait: only rejoining the router reports
        // success.
        NetworkInfo dropping = ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTING, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTING);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, dropping));
        app.run(1);
        app.assertShows("路由器正在重启…");   // the router's Wi-Fi is only going down
        joinWifi(router);   // the phone is back on the router's Wi-Fi
        app.run(1);
        app.assertShows("路由器重启成功");
    }

    @Test
    public void thePppoeAccountIsSetOnTheRouterAndAnEmptyPasswordIsRefused() throws Exception {
        joinWifi(router);
        openRouterState();
        tap("网络设置");
        assertEquals(AccessNetSettingActivity.class, app.current.getClass());
        // The screen must have loaded the current network type without the failure message.
        assertFalse(dialogText(), dialogText().contains(app.current.getString(R.string.str_request_current_net_type_failed)));
        tap("宽带拨号");
        assertEquals(BandDialActivity.class, app.current.getClass());
        ((NormalEditText) app.current.findViewById(R.id.et_account)).setText("user01");
        tap("确定");
        // An empty password is refused on the screen, before anything is sent, so the router's
        // proto stays "dhcp".
        assertTrue(dialogText(), dialogText().contains("请输入宽带密码"));
        assertEquals("dhcp", router.proto);
        ((NormalEditText) app.current.findViewById(R.id.et_band_pass)).setText("pass01");
        tap("确定");
        assertEquals("pppoe", router.proto);
        assertEquals("user01", router.pppoeUser);
        assertEquals("pass01", router.pppoePass);
        app.run(2);
        assertEquals(AccessNetSettingActivity.class, app.current.getClass());
        // Back on the network screen, the broadband option is marked as the current setting.
        assertEquals(View.VISIBLE, app.current.findViewById(R.id.tv_cur_set_band).getVisibility());
    }

    @Test
    public void aStaticAddressIsSetOnTheRouter() throws Exception {
        joinWifi(router);
        openRouterState();
        tap("网络设置");
        tap("手动设置IP(静态IP)");
        // Values and field ids are parallel arrays: each value goes to the field at the same
        // index.
        String[] fields = {"10.1.2.3", "255.255.255.0", "10.1.2.1", "10.1.2.1"};
        int[] ids = {R.id.et_ip, R.id.et__sub_net_mask, R.id.et_gate_way, R.id.et_dns};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) app.current.findViewById(ids[i])).setText(fields[i]);
        }
        tap("确定");
        assertEquals("static", router.proto);
        assertEquals("10.1.2.3", router.ipaddr);
        assertEquals("10.1.2.1", router.gateway);
    }

    @Test
    public void dhcpIsSetOnTheRouter() throws Exception {
        // Starting from pppoe, so switching to DHCP is a real change and the broadband mark shows
        // first.
        router.proto = "pppoe";
        joinWifi(router);
        openRouterState();
        tap("网络设置");
        assertEquals(View.VISIBLE, app.current.findViewById(R.id.tv_cur_set_band).getVisibility());
        tap("自动获取IP(DHCP)");
        tap("确定");
        assertEquals("dhcp", router.proto);
        app.run(2);
        assertEquals(View.VISIBLE, app.current.findViewById(R.id.tv_cur_set_auto).getVisibility());
    }

    @Test
    public void theWifiIsSwitchedOffOnTheRouter() throws Exception {
        openRouterState();
        tap("WiFi设置");
        assertEquals(WifiSettingActivity.class, app.current.getClass());
        tap("开");   // 1106 found it on
        // The router's Wi-Fi switch is the string "0" once turned off.
        assertEquals("0", router.wifiOn);
        app.assertShows("关");
    }

    @Test
    public void theWifiNameIsChangedOnTheRouter() throws Exception {
        openRouterState();
        tap("WiFi设置");
        tap("WiFi名称和密码");
        assertEquals(SetWifiActivity.class, app.current.getClass());
        app.assertShows("Home-E401", "12345678");   // 1103
        ((NormalEditText) app.current.findViewById(R.id.et_wifi_name)).setText("Home-New");
        tap("确定");
        assertEquals("Home-New", router.ssid);
        // Only the name was edited, so the key must stay the one read from the router.
        assertEquals("12345678", router.wifiKey);
        assertEquals(WifiSettingActivity.class, app.current.getClass());
    }

    @Test
    public void aTerminalsRowShowsTheAppsItUses() throws Exception {
        openRouterTab();
        click(app.current.findViewById(R.id.listView), "iPhone");
        app.run(1);
        assertEquals(ControlModeActivity.class, app.current.getClass());
        app.run(6);   // the list shows what the last 1151 brought, asked for every 5 s
        app.assertShows("iPhone", "微信");
    }
}
