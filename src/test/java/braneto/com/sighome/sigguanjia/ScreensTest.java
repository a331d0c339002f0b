/*
 * Drives app screens under Robolectric against a cloud stub and a Bluetooth lock stub, then checks
 * what each screen shows and what the cloud's state and the lock's entries and log hold
 * afterwards. Each test reaches its screen either through a room's settings (open) or straight
 * after a login, and lets the app's main looper run with app.run. The @Before seeds the cloud and
 * installs the seeded lock, so device 00012A0700000001 exists on both sides in every test.
 * heldCode plants one code on both sides for the list, delete and record screens, and code(phone)
 * and lock.code(index) read results back.
 */
package braneto.com.sighome.sigguanjia;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import braneto.com.sighome.sigguanjia.model.activity.AroundDevicesActivity;
import braneto.com.sighome.sigguanjia.model.activity.CodeRecordListActivity;
import braneto.com.sighome.sigguanjia.model.activity.ShareCodeActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.CodeKeyShareActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.CodeKeyShareListActivity;
import braneto.com.sighome.sigguanjia.model.activitysetting.ShareListActivity;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;
import cloudstub.CloudStub;
import cloudstub.State;
import lockstub.LockStub;

import static braneto.com.sighome.sigguanjia.AppRunner.click;
import static braneto.com.sighome.sigguanjia.AppRunner.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app starts, each started by its intent as Android would, after a login from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The rule gives each test a fresh app run; current is the activity in front, which open,
     * type, shown and the clicks all act on.
     */
    @Rule
    public AppRunner app = new AppRunner();
    /**
     * The cloud's record of the seeded lock; its deviceid and the stub lock's mac are what the
     * code-key screen must find.
     */
    State.Device lockRecord;
    LockStub lock;

    @Before
    public void startCloudAndLock() throws Exception {
        CloudStub.start();
        // Seeding has to come before the lookup below, or devices holds no entry for this serial
        // and lockRecord is null.
        CloudStub.seed();
        lockRecord = CloudStub.state().devices.get("00012A0700000001");
        lock = AppRunner.installSeededLock();
    }

    /** From the launcher to room 1栋101's settings, then the screen, given the lock and room the settings were given. */
    private Activity open(Class<? extends Activity> screen) throws Exception {
        // Opening the settings first is what supplies the lock and room extras: the new screen's
        // intent copies them from the settings activity's intent.
        app.openSettings();
        Intent settings = app.current.getIntent();
        app.start(new Intent(app.current, screen)
                .putExtra("extra_gateban", settings.getSerializableExtra("extra_gateban"))
                .putExtra("room", settings.getSerializableExtra("room")));
        return app.run(2);
    }

    /**
     * The view must be a WholeEditText, or the cast throws ClassCastException.
     */
    private void type(int field, String text) {
        ((WholeEditText) app.current.findViewById(field)).setText(text);
    }

    /**
     * Linear search of the lock's codes in the cloud; it returns the first one whose phone
     * matches, or null when none does, as the delete test expects.
     */
    private State.Item code(String phone) {
        for (State.Item c : CloudStub.state().list(lockRecord, State.CODE)) {
            if (phone.equals(c.phone)) {
                return c;
            }
        }
        return null;
    }

    /** 李四's code 135790, held by the cloud and the lock alike. */
    private State.Item heldCode() {
        State st = CloudStub.state();
        // st.user gives the user record whose userid the code is filed under; the cloud's new item
        // id is then reused as the lock's index.
        State.Item c = st.add(lockRecord, State.CODE, st.user(lockRecord, "13900000001", "李四").userid, "李四", "13900000001", "135790");
        LockStub.Entry held = new LockStub.Entry();
        held.kind = "code";
        // The cloud id must be numeric, or parseInt throws; with the same number as index,
        // lock.code(Integer.parseInt(c.id)) finds this entry.
        held.index = Integer.parseInt(c.id);
        held.value = c.value;
        lock.entries.add(held);
        return c;
    }

    @Test
    public void theCodeKeyScreenFindsTheLockBySerialThenWritesTheCodeIntoItAndTellsTheCloud() throws Exception {
        open(CodeKeyShareActivity.class);
        app.run(3);
        Intent found = null;                                                       // BT 10
        // The loop keeps the last broadcast with this action; if none was sent, found stays null
        // and the next line throws NullPointerException.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("sigguanjia_gateban_get_mac_action".equals(sent.getAction())) {
                found = sent;
            }
        }
        assertEquals(lockRecord.deviceid, found.getStringExtra("sn"));
        assertEquals(lock.mac, found.getStringExtra("mac"));
        assertFalse(dialogText(), dialogText().contains("温馨提示"));             // no "not nearby" hint
        type(R.id.wet_user, "13900000005");
        type(R.id.wet_name, "孙八");
        type(R.id.wet_pass, "246810");
        // Clicks the view whose text is 确定 anywhere in the window, after the three fields are
        // filled.
        click(app.current.getWindow().getDecorView(), "确定");
        app.run(3);
        assertTrue(dialogText(), dialogText().contains("密码分享成功"));
        State.Item shared = code("13900000005");
        assertEquals("246810", shared.value);                                      // 5374, 5377
        // The lock must hold the code at the index the cloud gave it, so both sides agree on which
        // entry the code is.
        assertEquals("246810", lock.code(Integer.parseInt(shared.id)).value);      // BT 4
    }

    @Test
    public void theCodeKeyListShowsTheLocksCodesAndDeletesOneFromTheLockThenTheCloud() throws Exception {
        State.Item c = heldCode();
        open(CodeKeyShareListActivity.class);
        app.assertShows("李四", "13900000001");                                    // 5364
        // Clicks the 取消 item inside the list, which asks for confirmation; clickInDialog then
        // confirms it.
        click(app.current.findViewById(R.id.time_list), "取消");
        AppRunner.clickInDialog("确认删除");
        app.run(3);
        assertNull(lock.code(Integer.parseInt(c.id)));                             // BT 4
        assertNull(code("13900000001"));                                           // 5375
        assertFalse(app.texts().contains("李四"));
        app.assertShows("暂无密码");
    }

    @Test
    public void theCodeRecordScreenListsTheLocksKeysAndCodesOnItsTabs() throws Exception {
        heldCode();
        open(CodeRecordListActivity.class);
        app.assertShows("张管家(13800000000)");                                    // 5357
        click(app.current.getWindow().getDecorView(), "时间限时");
        app.run(2);
        app.assertShows("李四(13900000001)");                                      // 5364
    }

    private String shown(int view) {
        return ((TextView) app.current.findViewById(view)).getText().toString();
    }

    @Test
    public void theShareCodeScreensPickersEndADayLongCodeAtTheEndOfTheDay() throws Exception {
        app.logIn();
        app.start(new Intent(app.current, ShareCodeActivity.class));
        // Calendar and SimpleDateFormat both use the default time zone and locale, so the expected
        // text matches what the screen formats.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        day.set(Calendar.HOUR_OF_DAY, 9);
        day.set(Calendar.MINUTE, 30);
        app.pick(R.id.lay_begin, day);
        // The pattern has a space after each dash, so the expected text has the form yyyy- MM- dd.
        String date = new SimpleDateFormat("yyyy- MM- dd").format(day.getTime());
        assertEquals(date, shown(R.id.tv_starttime));
        assertEquals("09:30", shown(R.id.tv_time1));
        // Only the hour changes, so the end is later on the start's day; the screen still shows
        // 23:59, not 18:00.
        day.set(Calendar.HOUR_OF_DAY, 18);
        app.pick(R.id.lay_end, day);                                                    // the same day
        assertEquals(date, shown(R.id.tv_endtime));
        assertEquals("23:59", shown(R.id.tv_time2));
        // Moving one day on makes the end the next day, which shows 00:00 instead.
        day.add(Calendar.DAY_OF_MONTH, 1);
        app.pick(R.id.lay_end, day);                                                    // the next day
        assertEquals("00:00", shown(R.id.tv_time2));
        click(app.current.getWindow().getDecorView(), "添加");
        assertEquals("添加数字密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theKeyListShowsTheRoomsBluetoothKeys() throws Exception {
        State st = CloudStub.state();
        // A Bluetooth key for a second user, with eight random hex digits as its value; the list
        // must show it next to the manager's own key.
        st.add(lockRecord, State.KEY, st.user(lockRecord, "13900000009", "赵九").userid, "赵九", "13900000009", st.hex(8));
        open(ShareListActivity.class);
        app.assertShows("张管家", "13800000000", "赵九", "13900000009");           // 5357
    }

    @Test
    public void theNearbyDevicesScreenListsTheLocksItsScanFound() throws Exception {
        State.Device spare = CloudStub.state().devices.get("00012A0700000002");
        // A second lock with no BLE keys, made unreachable at once: with inRange false it never
        // advertises, so the scan's list holds only the seeded lock.
        LockStub away = LockStub.install(spare.deviceid, spare.mac, spare.aesKey, new java.util.ArrayList<String>(), spare.version);
        away.inRange = false;
        app.logIn();
        app.start(new Intent(app.current, AroundDevicesActivity.class));
        app.run(11);                                                               // the scan's 10 s
        android.widget.ListView list = (android.widget.ListView) app.current.findViewById(R.id.lv_around);
        // Exactly one row: the seeded lock, found once though it advertises every half second
        // during the scan.
        assertEquals(1, list.getCount());
        app.assertShows("00012A0700000001");
        assertFalse(braneto.com.sighome.sigguanjia.bluetooth.BleManager.getInstance().isScanning());
        android.view.ViewGroup bar = app.current.findViewById(R.id.toolbar);
        // Every ImageButton in the toolbar is clicked, not just the first; the back arrow
        // finishing the screen is what is checked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof android.widget.ImageButton) {
                bar.getChildAt(i).performClick();                                        // the back arrow
            }
        }
        assertTrue(app.current.isFinishing());
    }

    private void tapCardOnReadNfc() throws Exception {
        open(braneto.com.sighome.sigguanjia.model.activity.ReadNfcActivity.class);
        tapCard();
    }

    private void tapCard() throws Exception {
        // A tag whose id bytes are 04 11 22 33 and that has no technologies; the lock writes each
        // byte as two hex digits, so its log reads card:04112233.
        android.nfc.Tag tag = android.nfc.Tag.createMockTag(new byte[]{0x04, 0x11, 0x22, 0x33}, new int[0], new android.os.Bundle[0], 0);
        app.newIntent(new Intent(android.nfc.NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(android.nfc.NfcAdapter.EXTRA_TAG, tag));
        app.run(3);
    }

    @Test
    public void theReadNfcScreenWritesATappedCardIntoTheLock() throws Exception {
        tapCardOnReadNfc();
        app.assertShows("配置成功，您可以使用该门卡开门了");
        assertTrue(lock.log.toString(), lock.log.contains("card:04112233"));                 // BT 15
        assertTrue(ShadowToast.showedToast("设置成功"));
    }

    @Test
    public void aCardTheLockRefusesOnTheReadNfcScreenIsNoSuccess() throws Exception {
        // With room for no card, the lock answers the card write with its FULL status, and nothing
        // is stored.
        lock.cardCapacity = 0;
        tapCardOnReadNfc();
        assertTrue(dialogText(), dialogText().contains("添加失败"));
        assertFalse(ShadowToast.showedToast("设置成功"));
        AppRunner.clickInDialog("重新配置");
        app.assertShows("请将卡片靠近手机背面");
        // The failed write left nothing in the lock, so the same card now goes in as a new entry.
        lock.cardCapacity = 100;                                                        // room made in the lock
        tapCard();
        app.assertShows("配置成功，您可以使用该门卡开门了");
        assertTrue(lock.log.toString(), lock.log.contains("card:04112233"));
    }
}
