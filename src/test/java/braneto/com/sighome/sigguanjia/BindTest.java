/*
 * Robolectric tests that drive the whole app through AppRunner against the in-process CloudStub,
 * and where Bluetooth is involved a LockStub, then assert on their state rather than only on
 * screens. Each test reseeds the cloud in startCloud and takes three seeded devices as live
 * objects, so changes the app makes through CloudStub show up in their fields. Helpers reach the
 * bind screen of room 102, scan a QR text, find a room of building 1栋, and start a firmware update
 * of a two-chip lock with injected faults; the tests cover binding, changing and unbinding locks,
 * key resets and updates.
 */
package braneto.com.sighome.sigguanjia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import braneto.com.sighome.sigguanjia.model.activity.BindLockActivity;
import braneto.com.sighome.sigguanjia.model.activity.MasterUpdateActivity;
import braneto.com.sighome.sigguanjia.model.activity.MenuItemActivity;
import braneto.com.sighome.sigguanjia.model.activity.NetLockUpdateActivity;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;
import braneto.com.sighome.sigguanjia.zxing.activity.CaptureActivity;
import cloudstub.CloudStub;
import cloudstub.State;
import lockstub.LockStub;

import static braneto.com.sighome.sigguanjia.AppRunner.click;
import static braneto.com.sighome.sigguanjia.AppRunner.clickInDialog;
import static braneto.com.sighome.sigguanjia.AppRunner.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Binding, changing and unbinding locks, the QR scanner, key resets and firmware updates, from the start. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {
    /**
     * The rule owns the app under test; app.current is the screen that clicks and assertions act
     * on.
     */
    @Rule
    public AppRunner app = new AppRunner();
    /**
     * seeded is the lock of room 101 in the settings tests, spare the one offered in the unbound
     * list, fresh the one bound by scanning its serial.
     */
    State.Device seeded, spare, fresh;

    @Before
    public void startCloud() throws Exception {
        CloudStub.start();
        CloudStub.seed();
        seeded = CloudStub.state().devices.get("00012A0700000001");
        spare = CloudStub.state().devices.get("00012A0700000002");
        fresh = CloudStub.state().devices.get("SL0012A700000003");
    }

    /**
     * Looks only in building 1栋 and throws an AssertionError naming the room when it is missing,
     * so a wrong name fails the test instead of returning null.
     */
    private State.Apartment room(String name) {
        for (State.Apartment a : CloudStub.state().apartments()) {
            if (a.floor.building.name.equals("1栋") && a.name.equals(name)) {
                return a;
            }
        }
        throw new AssertionError(name);
    }

    /** From the start to the bind screen of the empty room 1栋102. */
    private void toBindScreenOf102() throws Exception {
        app.logIn();
        app.openVillage("阳光公寓");
        ((android.widget.ListView) AppRunner.popup().getContentView().findViewById(R.id.pop_listview_left)).performItemClick(null, 1, 1);
        ((android.widget.ListView) AppRunner.popup().getContentView().findViewById(R.id.pop_listview_right)).performItemClick(null, 0, 0);
        app.run(2);
        app.openRoom("1栋102");
        click(app.current.findViewById(R.id.list_tenement), "绑定门锁");
        app.run(2);
        assertEquals(BindLockActivity.class, app.current.getClass());
    }

    private void scan(String text) throws Exception {
        ((android.support.v7.widget.Toolbar) app.current.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_scan, 0);
        app.run(1);
        assertEquals(CaptureActivity.class, app.current.getClass());
        app.showToCamera(text);
        app.run(1);
    }

    @Test
    public void aLockFromTheUnboundListIsBoundToTheRoom() throws Exception {
        toBindScreenOf102();
        // The unbound list must show the spare lock with its serial and MAC.
        app.assertShows("备用门锁", "设备号：00012A0700000002 MAC：c0:d1:e2:f3:00:02");
        click(app.current.findViewById(R.id.list_lock), "备用门锁");
        clickInDialog("确定");
        app.run(2);
        assertTrue(dialogText(), dialogText().contains("门锁和房间绑定成功"));
        // The binding is checked in cloud state, not only through the success dialog.
        assertEquals("00012A0700000002", room("102").deviceId);
        clickInDialog(app.current.getString(R.string.str_mange_device));
        app.run(3);
        assertEquals(DeviceActivity.class, app.current.getClass());
        app.assertShows("蓝牙开门");
    }

    @Test
    public void aScannedLockGetsItsKeysClockAndVersionThroughBluetoothAndIsBound() throws Exception {
        // The LockStub starts with the fresh device's id, MAC and version and an empty list, so
        // any keys it ends up with come from the bind flow.
        LockStub lock = LockStub.install(fresh.deviceid, fresh.mac, null, Collections.<String>emptyList(), fresh.version);
        toBindScreenOf102();
        scan("SL0012A700000003");
        app.run(8);
        assertEquals(fresh.aesKey, lock.aesKey);                 // 5350 made the keys, BT 2 wrote them
        assertEquals(Collections.singleton(fresh.bleKey), lock.bleKeys);
        // The lock's clock must land within 5 seconds of the test's own clock in epoch seconds.
        assertTrue(lock.log.toString(), Math.abs(lock.clock - System.currentTimeMillis() / 1000) < 5);   // BT 25
        assertEquals("13800000000", fresh.owner);                 // 5232
        assertTrue(lock.log.toString(), dialogText().contains("门锁和房间绑定成功"));
        assertEquals(fresh.deviceid, room("102").deviceId);       // doorLockBind

        clickInDialog(app.current.getString(R.string.str_mange_device));
        app.run(4);
        click(app.current.findViewById(R.id.list_tenement), "蓝牙开门");   // the new key opens it
        app.run(3);
        // Exactly one opening shows the newly written key worked.
        assertEquals(1, lock.opens);
    }

    @Test
    public void aScannedCodeThatIsNoLockSerialIsRefused() throws Exception {
        toBindScreenOf102();
        scan("SR4A01-GW-0001");
        // The refused scan leaves the bind screen open with a toast and room 102 still unbound.
        assertEquals(BindLockActivity.class, app.current.getClass());
        assertEquals(app.current.getString(R.string.str_swpet_no_gateway), ShadowToast.getTextOfLatestToast());
        assertNull(room("102").deviceId);
        click(app.current.findViewById(R.id.list_lock), "备用门锁");                       // the list's lock, not the refused code
        clickInDialog("确定");
        app.run(2);
        clickInDialog(app.current.getString(R.string.str_mange_device));
        app.run(3);
        app.assertShows("蓝牙开门");
    }

    @Test
    public void changingTheLockUnbindsTheOldOneAndBindsTheNewOne() throws Exception {
        app.openSettings();
        click(app.current.findViewById(R.id.gv_lock_set), "换锁");
        // Changing the lock confirms first, then reuses the bind screen; picking the spare lock
        // must put it in room 101 and clear the seeded lock's owner.
        clickInDialog(app.current.getString(R.string.str_sure_no_space));
        app.run(2);
        assertEquals(BindLockActivity.class, app.current.getClass());
        click(app.current.findViewById(R.id.list_lock), "备用门锁");
        clickInDialog("确定");
        app.run(3);
        assertTrue(dialogText(), dialogText().contains("该房间已换锁成功"));
        assertEquals("00012A0700000002", room("101").deviceId);
        assertNull(seeded.owner);
    }

    @Test
    public void unbindingFromSettingsFreesTheRoomAndTheLock() throws Exception {
        app.openSettings();
        click(app.current.findViewById(R.id.gv_lock_set), "解除绑定");
        clickInDialog("解绑");
        app.run(3);
        // Unbinding must clear both sides: the room's deviceId and the lock's owner.
        assertNull(room("101").deviceId);
        assertNull(seeded.owner);
    }

    @Test
    public void resettingTheBleKeyWritesTheNewKeyIntoTheLock() throws Exception {
        LockStub lock = AppRunner.installSeededLock();
        app.openSettings();
        click(app.current.findViewById(R.id.gv_lock_set), "重置蓝牙密钥");
        clickInDialog(app.current.getString(R.string.str_sure_no_space));
        app.run(5);
        // The first KEY item of the seeded device in cloud state is the key after the reset; the
        // singleton check means the lock holds that key and no other.
        String newKey = CloudStub.state().list(seeded, State.KEY).get(0).value;
        assertEquals(Collections.singleton(newKey), lock.bleKeys);
        assertTrue(dialogText(), dialogText().contains(app.current.getString(R.string.str_reset_blekey_success)));
    }

    @Test
    public void aNetLocksKeysAreResetByTheCloud() throws Exception {
        // Setting productid in cloud state before opening settings is how these tests make the
        // seeded lock a network lock; no LockStub is installed, so both resets must come from the
        // cloud.
        seeded.productid = "SL2D21";
        // Old values are captured first so the asserts can show that each reset changed them.
        String oldKey = CloudStub.state().list(seeded, State.KEY).get(0).value, oldAes = seeded.aesKey;
        app.openSettings();
        click(app.current.findViewById(R.id.gv_lock_set), "重置蓝牙密钥");
        clickInDialog(app.current.getString(R.string.str_sure_no_space));
        app.run(2);
        assertTrue(!oldKey.equals(CloudStub.state().list(seeded, State.KEY).get(0).value));        // 3013
        assertTrue(dialogText(), dialogText().contains(app.current.getString(R.string.str_reset_blekey_success)));
        click(app.current.findViewById(R.id.gv_lock_set), "重置AES密钥");
        clickInDialog(app.current.getString(R.string.str_sure_no_space));
        app.run(2);
        assertTrue(!oldAes.equals(seeded.aesKey));                                                   // 3014
        // The app's own key map must carry the new AES key, not just the cloud.
        assertEquals(seeded.aesKey, BaseApplication.keyMap.get(seeded.deviceid).getKeys().getAes_key());
    }

    @Test
    public void aNetLockIsUpdatedByTheCloudWhileTheScreenFollowsIt() throws Exception {
        seeded.productid = "SL2D21";
        CloudStub.offerFirmware("SL2D21", "010300");
        app.openSettings();
        click(app.current.findViewById(R.id.gv_lock_set), "检查版本");
        app.run(2);
        clickInDialog(app.current.getString(R.string.str_update));
        app.run(2);
        assertEquals(NetLockUpdateActivity.class, app.current.getClass());
        // The update screen gets 20 steps to follow the cloud-side update to its end.
        app.run(20);
        app.assertShows("升级成功");
        assertEquals("010300", seeded.version);
    }

    @Test
    public void bothChipsAreUpdatedOverBluetoothAndTheCloudHearsOfIt() throws Exception {
        seeded.productid = "SL2D10";                  // a 2C fingerprint lock: a Bluetooth chip and a main chip
        CloudStub.offerFirmware("SL2D10", "010300");
        LockStub lock = AppRunner.installSeededLock();
        app.openSettings();
        click(app.current.findViewById(R.id.gv_lock_set), "检查版本");
        app.run(2);
        assertEquals(MasterUpdateActivity.class, app.current.getClass());
        app.current.findViewById(R.id.btn_update).performClick();
        app.run(40);
        assertTrue(lock.log.toString(), lock.log.contains("verify"));      // BT 28 before anything is sent
        assertEquals("010300", lock.version);
        assertEquals("010300", seeded.version);                           // 5422
        assertTrue(app.current.findViewById(R.id.lay_update_result).isShown());
    }

    /** The 2C lock's settings: 检查版本, then 升级 with the lock as the test set it. */
    private void updateThe2CLock(int otaFault, int chunksBeforeHang) throws Exception {
        seeded.productid = "SL2D10";
        CloudStub.offerFirmware("SL2D10", "010300");
        LockStub lock = AppRunner.installSeededLock();
        // Faults are set on the LockStub before the settings screen opens, so the whole update
        // runs against them.
        lock.otaFault = otaFault;
        lock.chunksBeforeHang = chunksBeforeHang;
        app.openSettings();
        click(app.current.findViewById(R.id.gv_lock_set), "检查版本");
        app.run(2);
        app.current.findViewById(R.id.btn_update).performClick();
        app.run(40);
    }

    @Test
    public void anImageTheLockRejectsIsReportedAsAFailedUpdate() throws Exception {
        // After the rejected image the version stays at the seeded 010203, and the first OTA
        // record the cloud received carries status "-1".
        updateThe2CLock(0x84, -1);
        assertTrue(dialogText(), dialogText().contains(app.current.getString(R.string.str_send_error)));
        assertEquals("010203", seeded.version);
        assertEquals("-1", cloudstub.CloudStub.state().otaRecords.get(0).get("status").getAsString());
    }

    @Test
    public void anUpdateTheLockStopsAnsweringFailsAfterItsRetries() throws Exception {
        updateThe2CLock(0, 1);                           // the main chip hangs after its first chunk
        assertTrue(dialogText(), dialogText().contains(app.current.getString(R.string.str_send_error)));
        assertEquals("010203", seeded.version);
    }

    @Test
    public void theSingleImageUpdateScreenSendsItsFileToTheBluetoothChip() throws Exception {
        CloudStub.offerFirmware("SL2D20", "010300");
        LockStub lock = AppRunner.installSeededLock();
        app.openSettings();
        // The intent is built by hand with the MAC, target version, file address and the lock bean
        // copied from the current settings screen's intent.
        android.content.Intent update = new android.content.Intent(app.current,
                braneto.com.sighome.sigguanjia.model.activity.UpdateHardwareVersionActivity.class)
                .putExtra("mac", seeded.mac).putExtra("version", "010300")
                .putExtra("url", "https://control-host.example:7443/fw/SL2D20-010300.bin")
                .putExtra("extra_gateban", app.current.getIntent().getSerializableExtra("extra_gateban"));
        app.start(update);                        // nothing in the app starts this screen: its intent does
        app.run(20);
        assertEquals("010300", lock.version);
        assertEquals("010300", seeded.version);   // 5422
        // The size labels must show the file's size and nothing left to send.
        app.assertShows("大小：0.68KB", "剩余：0.0KB");
    }
}
