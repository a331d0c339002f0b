/*
 * Tests the room screens against a seeded CloudStub. The building and floor popup leads into
 * status and lock filters, which are restored on the next visit, and the grid loads rooms in
 * pages. A distributed village is filtered by area and community. A room's device screen shows the
 * lock, renter and router tab, and an unbound room offers binding. Alarm details and tenant
 * approvals follow. pick taps popup rows, rooms reads the grid's items back, drag scrolls with
 * touch events, and decide taps an applicant's button and confirms the dialog.
 */
package braneto.com.sighome.sigguanjia;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import braneto.com.sighome.sigguanjia.model.activity.AlertActivity;
import braneto.com.sighome.sigguanjia.model.activity.AlertDetailsActivity;
import braneto.com.sighome.sigguanjia.model.activity.ApproveDetailActivity;
import braneto.com.sighome.sigguanjia.model.activity.BindLockActivity;
import braneto.com.sighome.sigguanjia.model.activity.ChooseRoomActivity;
import braneto.com.sighome.sigguanjia.model.activity.DistributedChooseRoomActivity;
import braneto.com.sighome.sigguanjia.model.activity.MenuItemActivity;
import braneto.com.sighome.sigguanjia.model.fragment.RouterDeviceFragment;
import braneto.com.sighome.sigguanjia.model.router.DeviceActivity;
import cloudstub.CloudStub;
import cloudstub.State;

import static braneto.com.sighome.sigguanjia.AppRunner.click;
import static braneto.com.sighome.sigguanjia.AppRunner.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rooms from the start: room lists and their filters, the room's device screen, alarms and tenant approvals. */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    /**
     * A JUnit rule, so AppRunner's own steps wrap each test.
     */
    @Rule
    public AppRunner app = new AppRunner();

    @Before
    public void startCloud() throws Exception {
        // Runs before every test, so each one starts from the same seeded rooms, devices and
        // renters.
        CloudStub.start();
        CloudStub.seed();
    }

    private State.Village village(String name) {
        for (State.Village v : CloudStub.state().villages.values()) {
            if (v.name.equals(name)) {
                return v;
            }
        }
        // No seeded village has that name: the test fails, giving the name.
        throw new AssertionError(name);
    }

    /** Taps a row of a list in the popup shown last and lets it lay out. */
    private void pick(int list, int position) throws Exception {
        ((ListView) popup().getContentView().findViewById(list)).performItemClick(null, position, position);
        // 100 ms of looper time lets the click's handler run and the popup's other list lay out
        // before the next pick.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The names shown in the room grid, in order. */
    private List<String> rooms() {
        GridView grid = app.current.findViewById(R.id.grid_room);
        // A hidden grid is read as no rooms at all.
        String[] names = new String[grid.getVisibility() == View.VISIBLE ? grid.getCount() : 0];
        for (int i = 0; i < names.length; i++) {
            braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult.ApartmentListBean room =
                    (braneto.com.sighome.sigguanjia.http.model.entity.result.QueryRoomListResult.ApartmentListBean) grid.getItemAtPosition(i);
            // Building plus room name, e.g. "1栋" and "201" give "1栋201".
            names[i] = room.getBuildName() + room.getApartName();
        }
        return Arrays.asList(names);
    }

    private String text(int id) {
        return ((android.widget.TextView) app.current.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        // isShown is false if the view or any ancestor is hidden.
        return app.current.findViewById(id).isShown();
    }

    @Test
    public void buildingPopupOpensFirstThenBuildingFloorStatusAndLockFilterTheRooms() throws Exception {
        // A battery of 3 puts the seeded lock under the low-battery filter checked below.
        CloudStub.state().devices.get("00012A0700000001").battery = "3";
        app.logIn();
        app.openVillage("阳光公寓");
        assertEquals(ChooseRoomActivity.class, app.current.getClass());
        // With no saved filters the building popup opens at once.
        assertTrue(popup().isShowing());
        assertEquals("请选择筛选条件", text(R.id.tv_hint));

        pick(R.id.pop_listview_left, 1);          // 1栋: its floors show on the right
        pick(R.id.pop_listview_right, 2);         // 2层
        app.run(2);
        assertEquals("1栋2层", text(R.id.choose_floor));
        // The three rooms of that floor, in order.
        assertEquals(Arrays.asList("1栋201", "1栋202", "1栋203"), rooms());

        // The menu label now shows the chosen floor; tapping it reopens the popup.
        click(app.current.findViewById(R.id.layout_menu), "1栋2层");
        pick(R.id.pop_listview_left, 1);
        pick(R.id.pop_listview_right, 0);         // the whole building
        app.run(2);
        // Position 0 on the right shows all six rooms of the building.
        assertEquals(Arrays.asList("1栋101", "1栋102", "1栋103", "1栋201", "1栋202", "1栋203"), rooms());
        // The hint hides once rooms are listed.
        assertFalse(shown(R.id.tv_hint));

        click(app.current.findViewById(R.id.layout_menu), "状态筛选");
        pick(R.id.list, 1);                       // 入住
        app.run(2);
        // Only one room of the building is occupied.
        assertEquals(Arrays.asList("1栋101"), rooms());

        click(app.current.findViewById(R.id.layout_menu), "门锁筛选");
        pick(R.id.list, 1);                       // 低电量
        app.run(2);
        // The occupied room's lock is the low-battery one, so it still matches.
        assertEquals(Arrays.asList("1栋101"), rooms());
        assertEquals("低电量（低于5%）", text(R.id.choose_lock));

        click(app.current.findViewById(R.id.layout_menu), "低电量（低于5%）");
        pick(R.id.list, 2);                       // 锁离线: none
        app.run(2);
        assertEquals(Arrays.asList(), rooms());
        // With no match the hint shows again and explains the empty grid.
        assertTrue(shown(R.id.tv_hint));
        assertEquals("未查到符合筛选条件的房间", text(R.id.tv_hint));
    }

    @Test
    public void filtersAreRestoredWhenTheVillageIsOpenedAgain() throws Exception {
        app.logIn();
        app.openVillage("阳光公寓");
        pick(R.id.pop_listview_left, 2);          // 2栋
        pick(R.id.pop_listview_right, 1);         // 1层
        click(app.current.findViewById(R.id.layout_menu), "状态筛选");
        pick(R.id.list, 2);                       // 空置
        app.run(2);
        assertEquals(Arrays.asList("2栋101", "2栋102", "2栋103"), rooms());
        // Leaving the village; the filters chosen above are what the next visit must restore.
        app.current.onBackPressed();
        app.run(1);
        app.openVillage("阳光公寓");
        assertFalse(popup().isShowing());         // no building popup: the saved filters load at once
        assertEquals("2栋1层", text(R.id.choose_floor));
        assertEquals("空置", text(R.id.choose_state));
        assertEquals(Arrays.asList("2栋101", "2栋102", "2栋103"), rooms());
    }

    @Test
    public void roomsLoadAHundredAPageAndTheNextPageOnScrollingToTheEnd() throws Exception {
        // Building index 1 is the second building; its first floor gets the extra rooms.
        State.Floor floor = village("阳光公寓").buildings.get(1).floors.get(0);
        for (int i = 0; i < 120; i++) {
            // 120 rooms named 1000 to 1119.
            CloudStub.state().apartment(floor, String.valueOf(1000 + i));
        }
        app.logIn();
        app.openVillage("阳光公寓");
        pick(R.id.pop_listview_left, 0);          // all buildings
        app.run(2);
        // The first page holds 100 rooms.
        assertEquals(100, rooms().size());
        GridView grid = app.current.findViewById(R.id.grid_room);
        grid.setSelection(grid.getCount() - 1);   // scrolled down to the last row, the finger lets go there
        app.run(1);
        // Dragging from the last row is what asks for the next page.
        drag(grid);
        app.run(2);
        // 132 is the 120 added plus the 12 seeded rooms, so the second page brought the remaining
        // 32.
        assertEquals(132, rooms().size());
        // Both a seeded room and the last added one are present.
        assertTrue(rooms().containsAll(Arrays.asList("1栋101", "2栋1119")));
    }

    @Test
    public void distributedVillageFiltersByAreaAndCommunity() throws Exception {
        app.logIn();
        app.openVillage("分散式房源");
        assertEquals(DistributedChooseRoomActivity.class, app.current.getClass());
        // Position 0 in each list is the whole set, so index 1 is the first area.
        PopupWindow areas = popup();                // more than one area: the area popup opens first
        assertTrue(areas.isShowing());
        assertTrue(AppRunner.texts(areas.getContentView()).containsAll(Arrays.asList("东城区", "朝阳区")));
        pick(R.id.pop_listview_left, 1);          // 东城区: its communities
        assertTrue(AppRunner.texts(areas.getContentView()).containsAll(Arrays.asList("和平里小区", "安贞小区")));
        pick(R.id.pop_listview_right, 2);         // 安贞小区
        app.run(2);
        assertEquals("东城区安贞小区", text(R.id.choose_floor));
        app.assertShows("安贞小区1号", "安贞小区2号");
        // Only that community's two rooms are listed.
        assertEquals(2, rooms().size());

        click(app.current.findViewById(R.id.layout_menu), "东城区安贞小区");
        pick(R.id.pop_listview_left, 2);          // 朝阳区
        // Position 0 on the right takes the whole district.
        pick(R.id.pop_listview_right, 0);         // the whole district
        app.run(2);
        assertEquals(Arrays.asList("望京花园1号", "望京花园2号"), rooms());
    }

    @Test
    public void roomShowsItsRenterKeysAndLockStateAndOpensRouterAndSettings() throws Exception {
        DeviceActivity device = (DeviceActivity) app.openSeededRoom();
        assertEquals(DeviceActivity.class, device.getClass());
        // Lock version, battery, deadlock state and power-save mode as seeded.
        app.assertShows("门锁", "路由器", "门锁版本：010203", "80%", "反锁状态：未反锁", "省电模式：省电（1000毫秒）");
        assertNotNull(BaseApplication.keyMap.get("00012A0700000001"));  // the lock's BLE key was downloaded
        ListView rows = (ListView) device.findViewById(R.id.list_tenement);
        // The renter's contract is further down the list, so the list is scrolled before checking
        // it.
        rows.setSelection(1);                     // scrolled down to the renter's contract
        app.run(1);
        app.assertShows("租客信息(一)", "李四", "13900000001");
        // Expanding the contract shows its dates, rent and fees.
        click(rows, "更多");
        app.run(1);
        app.assertShows("2024- 01- 01", "2030- 12- 31", "2500.00元", "5.00元", "25.00元", "1.00元");

        device.findViewById(R.id.btn_router).performClick();
        app.run(2);
        boolean routerShown = false;
        // The router tab is a platform fragment; it counts only if it is a RouterDeviceFragment
        // and visible.
        for (android.app.Fragment f : device.getFragmentManager().getFragments()) {
            routerShown |= f instanceof RouterDeviceFragment && f.isVisible();
        }
        assertTrue(routerShown);
        // Back to the lock tab before opening the room's settings.
        device.findViewById(R.id.btn_lock).performClick();
        device.findViewById(R.id.image_setting).performClick();
        app.run(2);
        assertEquals(MenuItemActivity.class, app.current.getClass());
    }

    @Test
    public void unboundRoomOffersBinding() throws Exception {
        app.logIn();
        app.openVillage("阳光公寓");
        pick(R.id.pop_listview_left, 1);
        pick(R.id.pop_listview_right, 0);
        app.run(2);
        // The seeded room with no lock bound.
        app.openRoom("1栋102");
        assertTrue(app.texts().contains("该房间还未绑定门锁"));
        click(app.current.findViewById(R.id.list_tenement), "绑定门锁");
        app.run(2);
        assertEquals(BindLockActivity.class, app.current.getClass());
    }

    @Test
    public void alarmsListAndEachOneShowsItsOwnDetails() throws Exception {
        // The second seeded apartment gets two recovered alarms that differ only in recover time.
        State.Apartment room = CloudStub.state().apartments().get(1);
        for (String time : new String[]{"2024-06-02 09:00:00", "2024-06-03 10:00:00"}) {
            State.Alarm recovered = new State.Alarm();
            recovered.content = "门锁离线";
            recovered.info = "离线告警";
            recovered.updateTime = "2024-06-01 12:00:00";
            // isRecover "1" marks the alarm as cleared, so its detail shows the recover time.
            recovered.isRecover = "1";
            recovered.recoverTime = time;
            room.alarms.add(recovered);
        }
        app.logIn();
        app.openVillage("阳光公寓");
        // The building popup is dismissed so the toolbar's alarm action can be reached.
        popup().dismiss();
        Activity rooms = app.current;
        android.support.v7.widget.Toolbar toolbar = rooms.findViewById(R.id.toolbar);
        // Performs the toolbar's alarm menu item as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.action_alert, 0);
        app.run(2);
        assertEquals(AlertActivity.class, app.current.getClass());
        // Lists the active low-battery alarm of room 101 and the alarms of room 102.
        app.assertShows("房间号：101", "电量 15%", "门锁电量低", "房间号：102");

        ListView list = app.current.findViewById(R.id.list_alert);
        Activity alerts = app.current;
        // Row 0 is the active alarm, row 1 the first recovered one.
        list.getChildAt(1).performClick();        // the first recovered one
        app.run(1);
        assertEquals(AlertDetailsActivity.class, app.current.getClass());
        // The detail shows the first recover time, so each row opens its own alarm.
        app.assertShows("房间号：102", "离线告警", "门锁离线", "报警已消除：2024-06-02 09:00:00");

        app.current.onBackPressed();
        app.run(1);
        // Back returns to the same list instance, so the rows' views are still valid for the next
        // tap.
        assertEquals(alerts, app.current);
        list.getChildAt(0).performClick();        // the active one
        app.run(1);
        app.assertShows("房间号：101", "电量 15%", "门锁电量低");
        // The recover line is hidden for an active alarm.
        assertFalse(app.current.findViewById(R.id.tv_recover).isShown());
    }

    @Test
    public void approvingOneApplicantAndRefusingAnotherReloadsTheList() throws Exception {
        State.Apartment room = CloudStub.state().apartments().get(0);
        // A third applicant with status "0", still waiting for a decision.
        State.Renter other = CloudStub.state().renter(room, "赵六", "13900000003", "0", "2024-07-01", "2500");
        app.openSeededRoom();
        app.current.findViewById(R.id.image_check).performClick();
        app.run(2);
        assertEquals(ApproveDetailActivity.class, app.current.getClass());
        // All applicants show, together with one already reviewed.
        app.assertShows("1栋101", "李四", "王五", "赵六", "手机号：13900000002", "已审核");

        ListView list = app.current.findViewById(R.id.share_list);
        decide(list, "王五", "通过");
        // Status "1" after approval.
        assertEquals("1", room.renters.get(1).status);
        decide(list, "赵六", "拒绝");
        // Status "2" after refusal.
        assertEquals("2", other.status);
        // The seeded reviewed applicant plus the two just decided make three labels.
        assertEquals(3, java.util.Collections.frequency(app.texts(), "已审核"));
        // No approve button is left in the list.
        assertEquals(null, AppRunner.find(list, "通过"));
    }

    @Test
    public void anApprovalTheStandInRefusesShowsItsMessage() throws Exception {
        State.Apartment room = CloudStub.state().apartments().get(0);
        app.openSeededRoom();
        app.current.findViewById(R.id.image_check).performClick();
        app.run(2);
        // Changed after the list loaded, so the cloud refuses the now stale approval.
        room.renters.get(1).status = "1";            // approved elsewhere meanwhile
        decide(app.current.findViewById(R.id.share_list), "王五", "通过");
        // The toast shows the cloud's refusal message.
        assertEquals("该住户已审核", ShadowToast.getTextOfLatestToast());
    }

    /** A finger slowly drags the list up by most of its height and lets go. */
    private static void drag(AbsListView list) {
        // One timestamp base for the whole gesture, so the event times are consistent.
        long t = android.os.SystemClock.uptimeMillis();
        // Starts 10 px above the list's bottom edge, horizontally centred.
        int x = list.getWidth() / 2, bottom = list.getHeight() - 10;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, bottom, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 100 ms apart; at step 10, bottom - (bottom - 10) gives y = 10. With a 500
            // px list, bottom is 490 and each step moves 48 px.
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 100, android.view.MotionEvent.ACTION_MOVE, x, bottom - step * (bottom - 10) / 10f, 0));
        }
        // Lifting 2 s after the down event, at y = 10 where the last move ended, so the gesture
        // ends slowly.
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, x, 10, 0));
    }

    /** Taps pass or refuse in the applicant's row and confirms the dialog. */
    private void decide(ListView list, String name, String button) throws Exception {
        // Only rows currently laid out are searched; the tap goes to each row containing the name.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppRunner.find(row, name) != null) {
                click(row, button);
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirms the dialog with the app's own confirm string, so the decision is sent.
        click(dialog.getWindow().getDecorView(), app.current.getString(R.string.str_sure));
        // Two steps let the decision call finish and the list reload.
        app.run(2);
    }
}
