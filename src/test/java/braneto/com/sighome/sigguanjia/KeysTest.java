/*
 * Checks the sharing of Bluetooth keys, time-limited door codes and one-time codes for the seeded
 * lock, driving the real screens under Robolectric against an in-process cloud and a lock stub.
 * Each test starts and seeds the cloud and installs the seeded lock first. It then clicks through
 * the screens via AppRunner and asserts on both sides: the share records the cloud State holds for
 * the lock, and the lock's entries and log. The helpers key and code look records up by phone.
 * seedShares writes shares straight into the cloud, and heldCode mirrors one of them into the
 * lock, so heldCode must run after seedShares.
 */
package braneto.com.sighome.sigguanjia;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import braneto.com.sighome.sigguanjia.model.activity.ShareKeyActivity;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;
import cloudstub.CloudStub;
import cloudstub.State;
import lockstub.LockStub;

import static braneto.com.sighome.sigguanjia.AppRunner.click;
import static braneto.com.sighome.sigguanjia.AppRunner.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Bluetooth keys and door codes of room 1栋101's lock, from the start. */
@RunWith(RobolectricTestRunner.class)
public class KeysTest {
    /**
     * The runner's current activity (app.current) is what every helper searches, so each helper
     * only sees the screen left by the last app.run call.
     */
    @Rule
    public AppRunner app = new AppRunner();
    /**
     * The cloud's record of the seeded lock. Tests change fields such as productid on it before
     * opening the room, so the app reads the changed value.
     */
    State.Device lockRecord;
    LockStub lock;

    @Before
    public void startCloudAndLock() throws Exception {
        CloudStub.start();
        CloudStub.seed();
        // Looked up after seed, because seed is what fills the devices map with this id.
        lockRecord = CloudStub.state().devices.get("00012A0700000001");
        lock = AppRunner.installSeededLock();
    }

    /**
     * Linear scan of the lock's KEY records that returns the first one with this phone, or null.
     * Tests assert null to show a refusal or a deletion. Calling equals on the argument keeps a
     * record with a null phone from throwing.
     */
    private State.Item key(String phone) {
        for (State.Item k : CloudStub.state().list(lockRecord, State.KEY)) {
            if (phone.equals(k.phone)) {
                return k;
            }
        }
        return null;
    }

    /** The lock tab's tile of that name. */
    private void tile(String name) throws Exception {
        // Clicks the row of the lock tab's list that shows this text, then runs the looper so the
        // screen it opens becomes app.current.
        click(app.current.findViewById(R.id.list_tenement), name);
        app.run(2);
    }

    /**
     * The view is cast to WholeEditText, so passing the id of any other widget type throws
     * ClassCastException.
     */
    private void type(int field, String text) {
        ((WholeEditText) app.current.findViewById(field)).setText(text);
    }

    @Test
    public void aBluetoothKeyIsSharedFromTheLockTab() throws Exception {
        app.openSeededRoom();
        tile("蓝牙分享");
        assertEquals(ShareKeyActivity.class, app.current.getClass());
        type(R.id.et_phone, "13900000009");
        type(R.id.et_name, "赵九");
        // Buttons are found by their text anywhere under the window's decor view, not by id.
        click(app.current.getWindow().getDecorView(), "添加");
        app.run(2);
        assertTrue(dialogText(), dialogText().contains("设置成功"));
        State.Item shared = key("13900000009");
        assertEquals("赵九", shared.name);
        // begin and end are numeric strings in seconds. A day is 86,400 s, so the bound of 86,000
        // accepts a default validity of one day with a few minutes to spare.
        assertTrue(Long.parseLong(shared.end) - Long.parseLong(shared.begin) > 86000);   // a day by default
    }

    @Test
    public void aNetLockSharesItsKeyThroughTheCloudAtOnce() throws Exception {
        // Set before the room opens, this product id makes the app take the net-lock path. Only
        // the cloud record is then checked, with no lock entry.
        lockRecord.productid = "SL2D21";
        app.openSeededRoom();
        tile("蓝牙分享");
        type(R.id.et_phone, "13900000009");
        type(R.id.et_name, "赵九");
        click(app.current.getWindow().getDecorView(), "添加");
        app.run(2);
        assertTrue(dialogText(), dialogText().contains("设置成功"));
        assertEquals("赵九", key("13900000009").name);                                   // 3012
    }

    @Test
    public void aWrongPhoneOrAnEndBeforeTheStartIsRefusedOnTheScreen() throws Exception {
        app.openSeededRoom();
        tile("蓝牙分享");
        type(R.id.et_phone, "1390000");
        type(R.id.et_name, "赵九");
        click(app.current.getWindow().getDecorView(), "添加");
        // The toast is asserted straight after the click with no run, so the seven-digit phone
        // must be refused synchronously, before anything is sent.
        assertEquals(app.current.getString(R.string.str_user_name_valid), ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone, "13900000009");
        // Moving the end picker back a year puts the end before the begin, which is the second
        // refusal case.
        app.moveYear(R.id.lay_end, -1);
        click(app.current.getWindow().getDecorView(), "添加");
        assertEquals(app.current.getString(R.string.str_time_end_error), ShadowToast.getTextOfLatestToast());
        // One looper pass lets any request that slipped through reach the cloud before the null
        // check proves that none was stored.
        app.run(1);
        assertNull(key("13900000009"));
    }

    /** A key shared to 赵九, a code for 李四 and a one-time code for 王五, as earlier shares left them. */
    private void seedShares() {
        // Writes straight into the cloud state, so the records screen shows these shares without
        // any earlier sharing flow.
        State st = CloudStub.state();
        // The key needs a user record first, and its userid is later parsed as the lock's user
        // number when deleting.
        State.Item u = st.user(lockRecord, "13900000009", "赵九");
        st.add(lockRecord, State.KEY, u.userid, "赵九", "13900000009", st.hex(8));
        st.add(lockRecord, State.CODE, st.user(lockRecord, "13900000001", "李四").userid, "李四", "13900000001", "135790");
        // The one-time code is the only share added with a null user id.
        st.add(lockRecord, State.ONCE, null, "王五", "13900000002", "24681357");
    }

    @Test
    public void theRecordsScreenListsKeysCodesAndOneTimeCodesAndRefreshesByPulling() throws Exception {
        seedShares();
        app.openShareRecords("蓝牙钥匙");
        // Besides the seeded key, the key tab also lists the account's own key entry.
        app.assertShows("张管家(13800000000)", "赵九(13900000009)");
        click(app.current.findViewById(R.id.viewpagertab), "时效密码");
        app.run(2);
        app.assertShows("李四(13900000001)");
        click(app.current.findViewById(R.id.viewpagertab), "单次密码");
        app.run(2);
        app.assertShows("王五", "24681357");
        // Added to the cloud only after the page has loaded, so it can appear only if the pull
        // actually reloads from the cloud.
        CloudStub.state().add(lockRecord, State.ONCE, null, "钱七", "13900000007", "11223344");
        // The pager holds several pull layouts, so the gesture goes to the one whose page is
        // showing the earlier one-time code.
        pull(page("王五"));
        app.assertShows("钱七", "11223344");
    }

    /** The pull-to-refresh layout of the records page showing this text. */
    private android.view.View page(String text) {
        // Collects every PullRefreshLayout under the pager and returns the first that contains the
        // text. When none does, the test fails with that text as the message.
        for (com.baoyz.widget.PullRefreshLayout layout : AppRunner.all(app.current.findViewById(R.id.pager),
                com.baoyz.widget.PullRefreshLayout.class)) {
            if (AppRunner.find(layout, text) != null) {
                return layout;
            }
        }
        throw new AssertionError(text);
    }

    /** A finger pulls the list down from its top and lets go. */
    private void pull(android.view.View layout) throws Exception {
        // the spinner's animation ends only as frames are drawn, and only then does the layout call back
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        // The animation switch is static across tests, so finally turns it back off even when the
        // gesture throws.
        try {
            long t = android.os.SystemClock.uptimeMillis();
            int x = layout.getWidth() / 2;
            // The finger goes down at the horizontal middle, 10 px below the top, so the list is
            // at its top when the drag starts.
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
            // Ten moves of 40 px at 30 ms each: y goes from 50 to 410, a 400 px pull over 300 ms.
            for (int step = 1; step <= 10; step++) {
                layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 30, android.view.MotionEvent.ACTION_MOVE, x, 10 + step * 40, 0));
            }
            // Released at t+400 on the last move's height, 410, so the release does not shorten
            // the pull.
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_UP, x, 410, 0));
            // Three passes give the spinner time to finish and the reload it triggers time to
            // answer.
            app.run(3);
        } finally {
            org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
        }
    }

    @Test
    public void aKeysValidityIsChangedFromTheRecordsScreen() throws Exception {
        seedShares();
        app.openShareRecords("蓝牙钥匙");
        // The end before the change, kept because key() is read again afterwards to measure how
        // far the end moved.
        long end = Long.parseLong(key("13900000009").end);
        click(app.current.findViewById(R.id.pager), "赵九(13900000009)");
        app.run(2);
        assertEquals(braneto.com.sighome.sigguanjia.model.activitysetting.ModifyKeyActivity.class, app.current.getClass());
        app.moveYear(R.id.lay_end, 1);
        click(app.current.getWindow().getDecorView(), "修改");
        app.run(2);
        assertTrue(dialogText(), dialogText().contains("蓝牙钥匙修改成功"));                // 5359
        // A year moved forward is at least 360 × 86,400 = 31,104,000 s, a bound that holds for
        // both 365- and 366-day years.
        assertTrue(Long.parseLong(key("13900000009").end) - end > 360L * 86400);
    }

    @Test
    public void aKeyIsDeletedOnTheLockFirstThenInTheCloud() throws Exception {
        seedShares();
        // The user id is read before the delete, because key() returns null afterwards.
        String user = key("13900000009").userid;
        app.openShareRecords("蓝牙钥匙");
        click(app.row("赵九(13900000009)"), "取消分享");
        AppRunner.clickInDialog("确认删除");
        app.run(3);
        // Integer.parseInt strips any leading zeros, so the lock log must show the user as a plain
        // number.
        assertTrue(lock.log.toString(), lock.log.contains("deluser:" + Integer.parseInt(user)));   // BT 23
        assertNull(key("13900000009"));                                                          // 3028
        // The row must also disappear from the screen, not just from the cloud.
        assertNull(AppRunner.find(app.current.findViewById(R.id.pager), "赵九(13900000009)"));
    }

    /** From the start to the lock tab's 分享密码, on its time-limited tab. */
    private void shareCode(String phone, String name, String digits) throws Exception {
        // Starts from the room, so each caller begins at the lock tab; the time-limited tab is the
        // one selected by default.
        app.openSeededRoom();
        tile("分享密码");
        type(R.id.wet_user, phone);
        type(R.id.wet_name, name);
        type(R.id.wet_code, digits);
        click(app.current.getWindow().getDecorView(), "发送");
        // Three passes cover the write to the lock and the report to the cloud that follows it.
        app.run(3);
    }

    /**
     * The same first-match-by-phone scan as key(), over the lock's CODE records, returning null
     * when none matches.
     */
    private State.Item code(String phone) {
        for (State.Item c : CloudStub.state().list(lockRecord, State.CODE)) {
            if (phone.equals(c.phone)) {
                return c;
            }
        }
        return null;
    }

    @Test
    public void aDoorCodeIsWrittenIntoTheLockThenReportedToTheCloud() throws Exception {
        // The empty nickname is checked first. Only after a nickname is typed does the five-digit
        // code reach the six-digit check, so this test pins that order of validation.
        shareCode("13900000005", "", "24681");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(R.id.wet_name, "孙八");
        click(app.current.getWindow().getDecorView(), "发送");
        assertEquals("密码须为6位数字", ShadowToast.getTextOfLatestToast());
        type(R.id.wet_code, "246810");
        click(app.current.getWindow().getDecorView(), "发送");
        app.run(3);
        assertTrue(dialogText(), dialogText().contains("密码分享成功"));
        State.Item shared = code("13900000005");
        assertEquals("246810", shared.value);                                                   // 5377
        // The cloud record's id, parsed as an int, is the lock's slot index for the code.
        assertEquals("246810", lock.code(Integer.parseInt(shared.id)).value);                    // BT 30
    }

    @Test
    public void aCodeTheLockRefusesIsTakenBackFromTheCloud() throws Exception {
        // A code of the same value already held by the lock at slot 99 makes the lock refuse the
        // new one.
        LockStub.Entry taken = new LockStub.Entry();
        taken.kind = "code";
        taken.index = 99;
        taken.value = "246810";
        lock.entries.add(taken);
        shareCode("13900000005", "孙八", "246810");
        assertTrue(lock.log.contains("code:taken"));
        // The record the share created in the cloud must be gone once the lock refuses the code.
        assertNull(code("13900000005"));                                                         // 5375
        // The latest toast text only serves as the failure message; the check is that at least one
        // toast was shown.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.shownToastCount() > 0);
    }

    /** The phone's contacts: one person, 周十, with a number written the way phones keep it. */
    public static class Contacts extends android.content.ContentProvider {
        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any query, whatever its uri, projection or selection, gets this one row. data1 holds
            // the number in the phone's own format, with a +86 prefix, spaces and dashes, which
            // the app must reduce to the bare 11 digits.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{"_id", "display_name", "data1", "contact_id"});
            rows.addRow(new Object[]{"7", "周十", "+86 139-0000-0010", "7"});
            return rows;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded. The write methods below change nothing
            // and report no rows.
            return true;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aOneTimeCodeGoesToAContactPickedFromThePhoneStartingTomorrow() throws Exception {
        // Registered under the com.android.contacts authority, so the contact uri answered below
        // resolves to this provider.
        org.robolectric.Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Granted up front so the app reads contacts without stopping at a runtime permission
        // request.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.WRITE_CONTACTS);
        app.openSeededRoom();
        tile("分享密码");
        click(app.current.getWindow().getDecorView(), "一次性");
        app.run(1);
        click(app.current.getWindow().getDecorView(), "联系人");
        app.run(1);
        // The last intent sent outside the app is the contact picker, and it is answered with
        // contact 7, which matches the row's _id and contact_id.
        android.content.Intent picker = app.outside.get(app.outside.size() - 1);
        assertEquals(android.content.Intent.ACTION_PICK, picker.getAction());
        app.answer(picker, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.parse("content://com.android.contacts/contacts/7")));
        // Tomorrow is counted from the current time, the same clock the app's picker uses.
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        app.pick(R.id.lay_choose_begin, tomorrow);
        app.assertShows("13900000010", "周十", "明天");
        click(app.current.getWindow().getDecorView(), "发送");
        app.run(2);
        assertTrue(dialogText(), dialogText().contains("一次性密码分享成功"));
        // Only one one-time code exists, because seedShares is not called in this test.
        State.Item once = CloudStub.state().list(lockRecord, State.ONCE).get(0);                  // 5456
        assertEquals("13900000010", once.phone);
        // The begin, in seconds, must lie more than 20 × 3600 = 72,000 s ahead of now.
        assertTrue(Long.parseLong(once.begin) > System.currentTimeMillis() / 1000 + 20 * 3600);
    }

    /** 李四's code 135790, held by the cloud and the lock alike. */
    private State.Item heldCode() {
        // Needs seedShares first: without it code() returns null and reading c.id throws
        // NullPointerException.
        State.Item c = code("13900000001");
        LockStub.Entry held = new LockStub.Entry();
        held.kind = "code";
        held.index = Integer.parseInt(c.id);
        held.user = Integer.parseInt(c.userid);
        held.value = c.value;
        // The lock gets the same index, user and value as the cloud record, so changes and deletes
        // sent to the lock find the code.
        lock.entries.add(held);
        return c;
    }

    /** 李四's code: its end a year later, then 确认修改. */
    private void moveTheCodesEndAYear() throws Exception {
        // Leaves the final run to the caller, so one test can wait briefly for success and another
        // much longer for a timeout.
        app.openShareRecords("时效密码");
        click(app.current.findViewById(R.id.pager), "李四(13900000001)");
        app.run(2);
        app.moveYear(R.id.lay_end, 1);
        click(app.current.getWindow().getDecorView(), "确认修改");
    }

    @Test
    public void aDoorCodeGetsANewValidityInTheLockThenTheCloud() throws Exception {
        seedShares();
        State.Item c = heldCode();
        long end = Long.parseLong(c.end);
        moveTheCodesEndAYear();
        app.run(3);
        assertTrue(dialogText(), dialogText().contains("修改成功"));
        // The end must have moved forward by more than 360 days of seconds.
        assertTrue(Long.parseLong(c.end) - end > 360L * 86400);                                    // 5475
        // The lock must hold the same end, in seconds, as the cloud after the change.
        assertEquals(Long.parseLong(c.end), lock.code(Integer.parseInt(c.id)).end);               // BT 32
    }

    @Test
    public void aCodeChangeTheLockNeverAnswersTimesOutOnce() throws Exception {
        seedShares();
        heldCode();
        // Out of range, the lock answers nothing, so the change can only end by timing out.
        lock.inRange = false;
        moveTheCodesEndAYear();
        app.run(12);
        // After twelve passes the timeout toast is the latest one shown.
        assertEquals(app.current.getString(R.string.str_show_codekey_outtime), ShadowToast.getTextOfLatestToast());
        int shown = ShadowToast.shownToastCount();
        // Twenty-five more passes must add no toast, proving the timeout fires only once.
        app.run(25);
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void aDoorCodeIsDeletedOnTheLockThenInTheCloud() throws Exception {
        seedShares();
        State.Item c = heldCode();
        app.openShareRecords("时效密码");
        click(app.row("李四(13900000001)"), "删除");
        AppRunner.clickInDialog("确认删除");
        app.run(3);
        // The lock must no longer hold a code at that slot.
        assertNull(lock.code(Integer.parseInt(c.id)));                                            // BT 20
        assertNull(code("13900000001"));                                                          // 5375
    }

    @Test
    public void theQuickPasswordGivesTheRenterASixDigitCodeForTheContract() throws Exception {
        app.openSeededRoom();
        android.widget.ListView rows = (android.widget.ListView) app.current.findViewById(R.id.list_tenement);
        // Scrolls row 1, the renter's row, into view so its send icon is shown.
        rows.setSelection(1);
        app.run(1);
        for (android.widget.ImageView send : AppRunner.all(rows, android.widget.ImageView.class)) {
            // Every shown ImageView with this id is clicked, so if more than one row showed the
            // icon, each would send.
            if (send.getId() == R.id.tv_sendNum && send.isShown()) {
                send.performClick();                  // the renter row's 发送密码
            }
        }
        AppRunner.clickInDialog("发送密码");
        app.run(3);
        assertTrue(dialogText(), dialogText().contains("密码分享成功"));
        State.Item sent = code("13900000001");
        // The generated code must be exactly six digits.
        assertTrue(sent.value, sent.value.matches("\\d{6}"));
        LockStub.Entry held = lock.code(Integer.parseInt(sent.id));
        assertEquals(sent.value, held.value);
        // The lock's begin in epoch seconds must equal the seeded contract start, parsed at
        // midnight in the default time zone.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2024-01-01").getTime() / 1000, held.begin);
    }
}
