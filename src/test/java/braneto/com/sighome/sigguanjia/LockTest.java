/*
 * Checks the Bluetooth lock flows end to end: opening from the lock tab, the settings actions,
 * uploading stored open records, hourly replay, reconnecting, and timeouts. Each test seeds the
 * cloud and installs the seeded lock, optionally changes the lock stub or the cloud's device
 * record, then drives the screens. It asserts on the lock's counters and fields and on the cloud
 * record. Changes the app reads when the room opens, such as productid or inRange, are made before
 * openSeededRoom.
 */
package braneto.com.sighome.sigguanjia;

import android.app.Activity;
import android.app.Dialog;
import android.widget.AdapterView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import braneto.com.sighome.sigguanjia.model.activity.MenuItemActivity;
import cloudstub.CloudStub;
import cloudstub.State;
import lockstub.LockStub;

import static braneto.com.sighome.sigguanjia.AppRunner.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Bluetooth lock from the start: BluetoothService talks to the lock stand-in of room 1栋101. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {
    @Rule
    public AppRunner app = new AppRunner();
    LockStub lock;
    State.Device cloudLock;

    @Before
    public void startCloudAndLock() throws Exception {
        CloudStub.start();
        CloudStub.seed();
        lock = AppRunner.installSeededLock();
        cloudLock = CloudStub.state().devices.get("00012A0700000001");
    }

    /**
     * Three passes let the connection, the open and the upload of its record finish before the
     * asserts.
     */
    private void tapOpen() throws Exception {
        click(app.current.findViewById(R.id.list_tenement), "蓝牙开门");
        app.run(3);
    }

    /** From room 1栋101's lock tab to the settings screen, then the entry of that name. */
    private Activity setting(String name) throws Exception {
        // Fails early unless the settings screen is current; the returned activity is whatever the
        // entry opened.
        app.openSettings();
        assertEquals(MenuItemActivity.class, app.current.getClass());
        AdapterView<?> grid = (AdapterView<?>) app.current.findViewById(R.id.gv_lock_set);
        click(grid, name);
        return app.run(2);
    }

    private static String dialogText() {
        return AppRunner.dialogText();
    }

    @Test
    public void theLockTabOpensTheDoorAndTheRecordReachesTheCloud() throws Exception {
        app.openSeededRoom();
        tapOpen();
        // opens counts only the opens the lock actually performed.
        assertEquals(1, lock.opens);
        ImageView icon = (ImageView) app.current.findViewById(R.id.iv_blue_open);
        // The drawable's source resource shows that the tab switched its icon to the opened state.
        assertEquals(R.mipmap.icon_opened, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(1, cloudLock.records.size());
        // The cloud keeps success as a string, "1" for a successful open.
        assertEquals("1", cloudLock.records.get(0).get("success"));
    }

    @Test
    public void aLockThatRefusesTheKeyShowsTheUnbindDialog() throws Exception {
        lock.bleKeys.clear();                    // the lock was reset: it holds none of the cloud's keys
        app.openSeededRoom();
        tapOpen();
        assertEquals(0, lock.opens);
        assertTrue(dialogText(), dialogText().contains("该锁已经复位，如想正常使用，请先解绑再绑定！"));
        // The refused attempt is still uploaded as a record, with success "0".
        assertEquals("0", cloudLock.records.get(0).get("success"));
    }

    @Test
    public void aNetLockOpensThroughTheCloud() throws Exception {
        cloudLock.productid = "SL2D21";
        app.openSeededRoom();
        tapOpen();
        // With this product id the open goes through the cloud: it sets doorOpening and records a
        // remote open, while the Bluetooth lock sees no open.
        assertEquals("1", cloudLock.doorOpening);
        assertEquals("remote", cloudLock.records.get(0).get("open_type"));
        assertEquals(0, lock.opens);
    }

    @Test
    public void settingsSetTheLocksClockToTheCloudsTime() throws Exception {
        setting("同步时间");
        // The lock's clock must be within 5 s of the phone's time in seconds.
        assertTrue(lock.log.toString(), Math.abs(lock.clock - System.currentTimeMillis() / 1000) < 5);
        assertTrue(dialogText(), dialogText().contains(app.current.getString(R.string.str_check_time_success)));
    }

    @Test
    public void theLocksStoredRecordsReachTheCloudAndSynRecActivityRetriesAFailedSync() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        lock.store(0x02, 7, now - 3600);            // a fingerprint and a card opened the door meanwhile
        lock.store(0x03, 8, now - 600);
        lock.recordFault = 0x81;                    // the first transfer fails
        app.openSeededRoom();
        app.current.findViewById(R.id.image_setting).performClick();
        app.run(1);
        click(app.current.findViewById(R.id.gv_lock_records), "开门记录");
        app.run(2);
        android.support.v7.widget.Toolbar toolbar = (android.support.v7.widget.Toolbar) app.current.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(1, 0);   // 同步
        app.run(4);
        // The failed transfer must leave the app on SynRecActivity with nothing uploaded yet.
        assertEquals(braneto.com.sighome.sigguanjia.model.activity.SynRecActivity.class, app.current.getClass());
        assertEquals(0, cloudLock.records.size());
        click(app.current.findViewById(R.id.btn_get), "获取");
        app.run(3);
        // After the retry both stored records reach the cloud in the order they were stored. The
        // asserts pin the mapping of stored types: 0x02 becomes open_type "3" and 0x03 becomes
        // "5".
        assertEquals(2, cloudLock.records.size());
        assertEquals("3", cloudLock.records.get(0).get("open_type"));
        assertEquals("5", cloudLock.records.get(1).get("open_type"));
        // The lock's stored records are cleared once the upload succeeds.
        assertEquals(0, lock.records.size());
        assertTrue(dialogText(), dialogText().contains(app.current.getString(R.string.str_syn_record_success)));
    }

    @Test
    public void savingModeIsSetInTheLockThenInTheCloud() throws Exception {
        setting("省电模式");
        click(app.current.findViewById(R.id.lv_saving), "我是省电王");
        // The choice only takes effect after the confirm dialog's button.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定开启");
        app.run(3);
        // The same interval must reach the lock as a number and the cloud as a string.
        assertEquals(1000, lock.savingInterval);
        assertEquals("1000", cloudLock.timeInterval);
        assertTrue(dialogText(), dialogText().contains("节能模式设置成功"));
    }

    @Test
    public void pushDoorModeIsSetAndClosedInTheLockAndTheCloud() throws Exception {
        cloudLock.productid = "SL2D05";              // a 3X lock: its settings offer push-door mode
        long now = System.currentTimeMillis() / 1000;
        setting("常开时间");
        setEndTimeAYearAhead();
        // A year ahead must put the lock's push-open end more than 300 × 86,400 = 25,920,000 s
        // after now.
        assertTrue(lock.log.toString(), lock.pushOpenUntil > now + 300 * 86400L);
        assertEquals("1", cloudLock.openTimeStatus);
        assertTrue(dialogText(), dialogText().contains("配置成功"));
        app.run(2);                                  // the dialog closes, and the screen with it
        assertEquals(MenuItemActivity.class, app.current.getClass());
        click(app.current.findViewById(R.id.gv_lock_set), "常开时间");
        app.run(2);
        click(app.current.getWindow().getDecorView(), "立即关闭");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        app.run(3);
        // Closing clears the lock's end to 0 and the cloud's status to "0".
        assertEquals(0, lock.pushOpenUntil);
        assertEquals("0", cloudLock.openTimeStatus);
        assertTrue(dialogText(), dialogText().contains("关闭成功"));

        setEndTimeAYearAhead();                      // set again on the same screen: on, not off
        assertTrue(lock.pushOpenUntil > now);
        assertEquals("1", cloudLock.openTimeStatus);
    }

    /** 设置结束时间: the picker's year a year ahead, OK, then confirm. */
    private void setEndTimeAYearAhead() throws Exception {
        click(app.current.getWindow().getDecorView(), "设置结束时间");
        Dialog picker = ShadowDialog.getLatestDialog();
        // The first NumberPicker in the dialog is taken as the year and the first Button as OK, so
        // these lookups rely on the dialog's view order.
        android.widget.NumberPicker year = AppRunner.first(picker.getWindow().getDecorView(), android.widget.NumberPicker.class);
        year.setValue(year.getValue() + 1);
        AppRunner.first(picker.getWindow().getDecorView(), android.widget.Button.class).performClick();
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        app.run(3);
    }

    @Test
    public void aLockSetToOpenByItselfOpensWhenThePhoneComesNear() throws Exception {
        cloudLock.autoOpen = "1";
        BaseApplication.getInstance().getPreferenceStore().putInt("rssi", 30);   // 常开设置: the lock's -55 dBm is near enough
        // Out of range, the tap's open fails and only the service's background scanning can reach
        // the lock later.
        lock.inRange = false;
        app.openSeededRoom();
        tapOpen();
        app.run(10);                                 // the open times out and is cancelled; the service scans on
        lock.inRange = true;
        app.run(3);
        // Once in range, the service opens the lock exactly once by itself.
        assertEquals(1, lock.opens);
    }

    @Test
    public void theSignalThresholdIsSavedAndUsedByTheService() throws Exception {
        setting("常开设置");
        assertEquals(braneto.com.sighome.sigguanjia.model.activitysetting.RssiActivity.class, app.current.getClass());
        ((android.widget.SeekBar) app.current.findViewById(R.id.sb_rssi)).setProgress(70);
        assertEquals(70, BaseApplication.getInstance().getPreferenceStore().getInt("rssi", 0));
        assertEquals(30, braneto.com.sighome.sigguanjia.service.BluetoothService.rssiThreshold);
    }

    @Test
    public void anOpenRecordTheCloudMissedIsStoredAndSentByTheHourlyReplay() throws Exception {
        lock.store(0x02, 7, System.currentTimeMillis() / 1000 - 3600);   // synced after the open, while the cloud is away
        app.openSeededRoom();
        // The cloud stops after the room has loaded, so the open works over Bluetooth but its
        // record cannot be uploaded.
        CloudStub.stop();
        tapOpen();
        assertEquals(1, lock.opens);
        assertEquals(0, cloudLock.records.size());
        CloudStub.start();
        // An hour of idle time triggers the replay. After it, the missed open and the lock's
        // stored record both reach the cloud, and the lock's store is emptied.
        app.idle(java.time.Duration.ofHours(1));
        app.run(2);
        assertEquals(2, cloudLock.records.size());
        assertEquals(0, lock.records.size());
    }

    @Test
    public void theServiceReconnectsAfterALinkErrorAndRunsInTheForeground() throws Exception {
        // The lock drops the first connection, so the open succeeds only if the service
        // reconnects.
        lock.dropConnections = 1;
        app.openSeededRoom();
        tapOpen();
        assertEquals(1, lock.opens);
        braneto.com.sighome.sigguanjia.service.BluetoothService service = app.service(braneto.com.sighome.sigguanjia.service.BluetoothService.class);
        // Either state passes: the foreground service already stopped, or it posted a foreground
        // notification.
        assertTrue(shadowOf(service).isForegroundStopped() || shadowOf(service).getLastForegroundNotification() != null);
    }

    @Test
    public void anOpenTheLockNeverAnswersTimesOutAndIsCancelled() throws Exception {
        lock.inRange = false;
        app.openSeededRoom();
        tapOpen();
        app.run(10);
        // The timeout toast appears within ten passes.
        assertEquals(app.current.getString(R.string.str_open_out_time), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        lock.inRange = true;
        app.run(3);
        // The cancelled open must not fire late once the lock is back in range.
        assertEquals(0, lock.opens);
        tapOpen();                                // a second open, the lock in reach
        assertEquals(1, lock.opens);
    }
}
