/*
 * Robolectric tests of enrolling, changing and deleting fingerprints and cards on the seeded lock
 * of room 1栋101, of batch card writing and of the open-record list. Each test reseeds CloudStub,
 * installs a LockStub for the seeded device and turns on the NFC system feature; tests then set
 * lockRecord.productid to choose which kind of lock the app sees. item and held look up the same
 * credential on the two sides, cloud state by kind and phone and the LockStub by kind and value,
 * and most tests assert that both agree after the app acts. enrolled plants a credential on both
 * sides so the list, modify and delete screens have something to show.
 */
package braneto.com.sighome.sigguanjia;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import braneto.com.sighome.sigguanjia.model.activity.FaqActivity;
import braneto.com.sighome.sigguanjia.model.activity.FingerSetActivity;
import braneto.com.sighome.sigguanjia.model.activity.ICCardActivity;
import braneto.com.sighome.sigguanjia.model.activity.NfcSetIccardActivity;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;
import cloudstub.CloudStub;
import cloudstub.State;
import lockstub.LockStub;

import static braneto.com.sighome.sigguanjia.AppRunner.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fingerprints, IC cards and NFC cards of room 1栋101's lock, and its open records, from the start. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {
    @Rule
    public AppRunner app = new AppRunner();
    /**
     * lockRecord is the cloud's live device object; lock is the LockStub for it, whose sensor and
     * reader fields are the values a fingerprint or card takes when enrolled through the app.
     */
    State.Device lockRecord;
    LockStub lock;

    @Before
    public void startCloudAndLock() throws Exception {
        CloudStub.start();
        CloudStub.seed();
        lockRecord = CloudStub.state().devices.get("00012A0700000001");
        lock = AppRunner.installSeededLock();
        // With the feature on, the package manager reports the device as NFC-capable.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    }

    /**
     * Returns the first cloud item of that kind for the phone, or null, which the delete tests
     * assert; phone.equals also copes with items that have no phone.
     */
    private State.Item item(String kind, String phone) {
        for (State.Item i : CloudStub.state().list(lockRecord, kind)) {
            if (phone.equals(i.phone)) {
                return i;
            }
        }
        return null;
    }

    /**
     * Returns the LockStub's first entry of that kind and value, or null once the lock no longer
     * holds it.
     */
    private LockStub.Entry held(String kind, String value) {
        for (LockStub.Entry e : lock.entries) {
            if (e.kind.equals(kind) && e.value.equals(value)) {
                return e;
            }
        }
        return null;
    }

    /** The lock tab's tile of that name, then the phone and name of the person on ShareInfoActivity and 下一步. */
    private void shareInfo(String tile, String phone, String name) throws Exception {
        app.openSeededRoom();
        fillShareInfo(tile, phone, name);
    }

    /** From the lock tab: the tile, then the person on ShareInfoActivity and 下一步. */
    private void fillShareInfo(String tile, String phone, String name) throws Exception {
        // The tile opens ShareInfoActivity; the person's phone and name are typed into its fields
        // and 下一步 is found anywhere in the window.
        click(app.current.findViewById(R.id.list_tenement), tile);
        app.run(2);
        ((WholeEditText) app.current.findViewById(R.id.et_phone)).setText(phone);
        ((WholeEditText) app.current.findViewById(R.id.et_name)).setText(name);
        click(app.current.getWindow().getDecorView(), "下一步");
        app.run(2);
    }

    @Test
    public void aFingerprintIsEnrolledInTheLockForTheCloudsUser() throws Exception {
        shareInfo("设置指纹", "13900000005", "右手食指");
        assertEquals(FingerSetActivity.class, app.current.getClass());
        click(app.current.getWindow().getDecorView(), "确定");
        app.run(4);
        assertEquals(DeviceActivity.class, app.current.getClass());    // the success view closes itself
        State.Item finger = item(State.FINGER, "13900000005");                               // 5470, 3025
        LockStub.Entry enrolled = held("finger", lock.sensor);                               // BT 21
        // The lock's slot index, user and end must be the numeric forms of the cloud item's id,
        // userid and end, so any mismatch shows the two sides diverged.
        assertEquals(Integer.parseInt(finger.id), enrolled.index);
        assertEquals(Integer.parseInt(finger.userid), enrolled.user);
        assertEquals(Long.parseLong(finger.end), enrolled.end);
    }

    @Test
    public void aFingerprintRetriedAfterTheCloudRefusedItsUserAsksForTheUserAgain() throws Exception {
        shareInfo("设置指纹", "13900000005", "右手食指");
        CloudStub.nextReplyErrcode("500");                                                   // 5470 refused: the failure view
        click(app.current.getWindow().getDecorView(), "确定");
        app.run(2);
        // After the refused first try, the retry must end with the fingerprint on both sides at
        // the same index, which shows the user was requested again.
        app.current.findViewById(R.id.tv_err_result).performClick();                         // 再试一次
        app.run(4);
        assertEquals(DeviceActivity.class, app.current.getClass());
        assertEquals(Integer.parseInt(item(State.FINGER, "13900000005").id), held("finger", lock.sensor).index);
    }

    @Test
    public void anIcCardOnTheReaderIsEnrolledOnA4xLock() throws Exception {
        shareInfo("设置IC卡", "13900000005", "门卡");
        assertEquals(ICCardActivity.class, app.current.getClass());
        CloudStub.nextReplyErrcode("500");                                                   // refused: the failure view
        click(app.current.getWindow().getDecorView(), "确定");
        app.run(2);
        // From the failure view the problem link opens the FAQ; after backing out, the person is
        // entered again through the tile.
        app.current.findViewById(R.id.tv_problem).performClick();
        app.run(1);
        assertEquals(FaqActivity.class, app.current.getClass());
        app.current.onBackPressed();
        app.run(1);
        fillShareInfo("设置IC卡", "13900000005", "门卡");
        click(app.current.getWindow().getDecorView(), "确定");
        app.run(4);
        assertEquals(DeviceActivity.class, app.current.getClass());    // the success view closes itself
        State.Item card = item(State.CARD, "13900000005");                                   // 3023
        // The reader's value must sit in the lock at the slot the cloud gave the card.
        assertEquals(Integer.parseInt(card.id), held("card", lock.reader).index);            // BT 22
    }

    /** Android hands the screen the tag its foreground dispatch caught. */
    private void tap(byte[] id) throws Exception {
        // A mock tag with the given id and no technologies, delivered as a new
        // ACTION_TAG_DISCOVERED intent.
        Tag tag = Tag.createMockTag(id, new int[0], new Bundle[0], 0);
        app.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        app.run(3);
    }

    @Test
    public void anNfcCardIsRegisteredThenWrittenIntoA3xLock() throws Exception {
        lockRecord.productid = "SL2D05";
        shareInfo("设置IC卡", "13900000005", "门卡");
        assertEquals(NfcSetIccardActivity.class, app.current.getClass());
        // The id bytes 0x04, 0xA2, 0x3B, 0x11 must reach the cloud and the lock as the upper-case
        // hex string "04A23B11".
        tap(new byte[]{0x04, (byte) 0xA2, 0x3B, 0x11});
        assertEquals(DeviceActivity.class, app.current.getClass());    // the success view closes itself
        assertEquals("04A23B11", item(State.CARD, "13900000005").value);                      // 3023
        assertNotNull(held("card", "04A23B11"));                                             // BT 15
    }

    @Test
    public void aCardTheLockHasNoRoomForIsTakenBackFromTheCloud() throws Exception {
        lockRecord.productid = "SL2D05";
        // A capacity of 0 leaves the lock no room, which the log must show as "card:full"; the
        // cloud item must then be gone as well.
        lock.cardCapacity = 0;
        shareInfo("设置IC卡", "13900000005", "门卡");
        tap(new byte[]{0x04, (byte) 0xA2, 0x3B, 0x11});
        app.assertShows(app.current.getString(R.string.str_set_failed));
        assertTrue(lock.log.contains("card:full"));
        assertNull(item(State.CARD, "13900000005"));                                         // 3024, set_failed
    }

    @Test
    public void aTagWithNoIdIsRefusedByTheCloudAndNeverReachesTheLock() throws Exception {
        lockRecord.productid = "SL2D05";
        shareInfo("设置IC卡", "13900000005", "门卡");
        // With an empty id the error text must show and the lock must end with no entries at all.
        tap(new byte[0]);
        app.assertShows(app.current.getString(R.string.str_set_failed), "缺少卡号");
        assertNull(item(State.CARD, "13900000005"));
        assertTrue(lock.log.toString(), lock.entries.isEmpty());
    }

    /** 孙八's fingerprint or card (the lock's kind name), which the cloud and the lock both hold. */
    private State.Item enrolled(String kind, String name, String value) {
        State st = CloudStub.state();
        State.Item user = st.user(lockRecord, "13900000005", "孙八");
        // The cloud item is added under the person's userid, then mirrored into the lock with
        // index and user parsed from the cloud's ids, so those ids must be decimal numbers.
        State.Item i = st.add(lockRecord, kind.equals("finger") ? State.FINGER : State.CARD, user.userid, name, "13900000005", value);
        LockStub.Entry e = new LockStub.Entry();
        e.kind = kind;
        e.index = Integer.parseInt(i.id);
        e.user = Integer.parseInt(user.userid);
        e.value = value;
        lock.entries.add(e);
        return i;
    }

    /** The end a year later, confirmed on the modify screen. */
    private void endAYearLater() throws Exception {
        // Moves the year of the end field forward by one, then confirms the change.
        app.moveYear(R.id.lay_end, 1);
        click(app.current.getWindow().getDecorView(), "确认修改");
        app.run(3);
    }

    @Test
    public void aListedFingerprintGetsANewValidityInTheLockThenTheCloud() throws Exception {
        State.Item finger = enrolled("finger", "右手食指", lock.sensor);
        long end = Long.parseLong(finger.end);
        app.openShareRecords("指纹");
        click(app.current.findViewById(R.id.pager), "右手食指(13900000005)");                        // 5453
        app.run(2);
        endAYearLater();
        // 360 days is 31,104,000 seconds, a lower bound that a one-year move of the end passes
        // with room to spare; the next line then requires the lock's end to equal the cloud's.
        assertTrue(Long.parseLong(finger.end) - end > 360L * 86400);                        // 5476
        assertEquals(Long.parseLong(finger.end), held("finger", lock.sensor).end);          // BT 32
    }

    @Test
    public void aListedFingerprintIsDeletedInTheLockThenTheCloud() throws Exception {
        enrolled("finger", "右手食指", lock.sensor);
        app.openShareRecords("指纹");
        click(app.row("右手食指(13900000005)"), "删除");
        AppRunner.clickInDialog("确认删除");
        app.run(3);
        // The lock entry is checked first, then the cloud item, then the list row.
        assertNull(held("finger", lock.sensor));                                            // BT 21
        assertNull(item(State.FINGER, "13900000005"));                                      // 3026
        assertNull(AppRunner.find(app.current.findViewById(R.id.pager), "右手食指(13900000005)"));
    }

    @Test
    public void twoFingerprintDeletesTheCloudMissesAreEachStoredForTheReplay() throws Exception {
        app.logIn();
        // Stopping the cloud after logging in makes both delete requests fail, so each has to be
        // kept for a later replay.
        CloudStub.stop();
        braneto.com.sighome.sigguanjia.presenter.impl.FingerDeletePresenter deletes =
                new braneto.com.sighome.sigguanjia.presenter.impl.FingerDeletePresenter();      // FingerSetActivity's, with no view
        for (String fingerid : new String[]{"7", "8"}) {
            braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest request =
                    new braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest();
            request.setDeviceid(lockRecord.deviceid);
            request.setFingerid(fingerid);
            request.setSet_failed("1");
            // The two requests differ only in fingerid.
            deletes.requestFingerDelete(request);
        }
        app.run(3);
        java.util.Set<String> stored = new java.util.TreeSet<>();
        // Each stored message under key "3026" is parsed back into a FingerDeleteRequest; the
        // TreeSet sorts the ids, so "[7, 8]" holds whatever order they were stored in and fails if
        // one overwrote the other.
        for (braneto.com.sighome.sigguanjia.greendao.FailedMessage m : braneto.com.sighome.sigguanjia.utils.FailedMessageRepository.getInstance().queryByKey("3026")) {
            stored.add(new com.google.gson.Gson().fromJson(m.getExtra(), braneto.com.sighome.sigguanjia.http.model.entity.request.FingerDeleteRequest.class).getFingerid());
        }
        assertEquals("[7, 8]", stored.toString());
    }

    @Test
    public void aListedCardGetsANewValidityAndIsDeletedOnA4xLock() throws Exception {
        State.Item card = enrolled("card", "门卡", lock.reader);
        long end = Long.parseLong(card.end);
        app.openShareRecords("IC卡");
        click(app.current.findViewById(R.id.pager), "门卡(13900000005)");                                // 5452
        app.run(2);
        endAYearLater();
        assertTrue(Long.parseLong(card.end) - end > 360L * 86400);                          // 5474
        assertEquals(Long.parseLong(card.end), held("card", lock.reader).end);              // BT 32
        // The modify screen may already have returned to the list; otherwise it is finished so the
        // delete starts from ShareAllActivity.
        if (!(app.current instanceof braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity)) {
            app.current.finish();                                                           // back to the list
            app.run(2);
        }
        click(app.row("门卡(13900000005)"), "删除");
        AppRunner.clickInDialog("确认删除");
        app.run(3);
        assertNull(held("card", lock.reader));                                              // BT 22
        assertNull(item(State.CARD, "13900000005"));                                        // 3024
    }

    @Test
    public void anNfcCardGetsANewValidityAndIsDeletedOnANew3xLock() throws Exception {
        // Here the card's value is the number "04A23B11" itself, so held finds it in the lock by
        // that value.
        lockRecord.productid = "SL4D05";
        State.Item card = enrolled("card", "门卡", "04A23B11");
        long end = Long.parseLong(card.end);
        app.openShareRecords("IC卡");
        click(app.current.findViewById(R.id.pager), "门卡(13900000005)");
        app.run(2);
        endAYearLater();
        assertTrue(Long.parseLong(card.end) - end > 360L * 86400);                          // 5474
        assertEquals(Long.parseLong(card.end), held("card", "04A23B11").end);               // BT 15, written again
        if (!(app.current instanceof braneto.com.sighome.sigguanjia.model.activity.ShareAllActivity)) {
            app.current.finish();                                                           // back to the list
            app.run(2);
        }
        click(app.row("门卡(13900000005)"), "删除");
        AppRunner.clickInDialog("确认删除");
        app.run(3);
        assertNull(held("card", "04A23B11"));                                               // BT 15
        assertNull(item(State.CARD, "13900000005"));                                        // 3024
    }

    @Test
    public void theRoomsCardsAreWrittenIntoA3xLockInOneBatch() throws Exception {
        lockRecord.productid = "SL2D05";
        app.openSettings();
        // 批量配卡 in settings opens the list of the room's cards.
        click(app.current.findViewById(R.id.gv_lock_set), "批量配卡");
        app.run(2);
        app.assertShows("李四", "00000001");                                              // qureyIcList
        shadowOf(app.current).clickMenuItem(1);                                               // 写入
        app.run(3);
        // The listed card's number must now be in the lock, and the lock's log must contain
        // "batch:end".
        assertNotNull(held("card", "00000001"));                                             // BT 14
        assertTrue(lock.log.toString(), lock.log.contains("batch:end"));
        // After writing, the selection checkbox must be visible.
        assertEquals(android.view.View.VISIBLE, app.current.findViewById(R.id.cb_select).getVisibility());
    }

    @Test
    public void openRecordsAreGroupedByDayAndLoadedAPageAtATime() throws Exception {
        long today = System.currentTimeMillis() / 1000;
        // Offsets for i = 0..4 run from 86400 + 1500 to 86400 + 1260 seconds back, and for i =
        // 5..24 from 1200 to 60 seconds back, so i = 24 is the newest record.
        for (int i = 0; i < 25; i++) {                      // five yesterday, then twenty today, newest last
            CloudStub.record(lockRecord, "1", i < 5 ? "李四" : "张管家", "1", String.valueOf(today - (i < 5 ? 86400 : 0) - (25 - i) * 60), null);
        }
        app.openSettings();
        click(app.current.findViewById(R.id.gv_lock_records), "开门记录");
        app.run(2);
        android.widget.ListView list = (android.widget.ListView) app.current.findViewById(R.id.lv_warnlist);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy年MM月dd日");
        list.setSelection(0);
        app.run(1);
        app.assertShows(day.format(new java.util.Date(today * 1000)), "张管家");             // 5365, page 1
        // The count minus the footer is one day header plus 20 records, so the first page holds 20
        // of the 25.
        assertEquals(1 + 20, list.getAdapter().getCount() - 1);                              // a day header, 20 records, the footer
        list.setSelection(list.getAdapter().getCount() - 1);
        app.run(1);
        click(list, "加载更多");
        app.run(2);
        // After 加载更多 the remaining 5 arrive under a second header: 2 headers and 25 records.
        assertEquals(2 + 25, list.getAdapter().getCount() - 1);                              // page 2 under a second day
        // Position 21 is the row after today's 20 records, the second day's header.
        list.setSelection(1 + 20);
        app.run(1);
        app.assertShows(day.format(new java.util.Date((today - 86400) * 1000)), "李四");
    }
}
