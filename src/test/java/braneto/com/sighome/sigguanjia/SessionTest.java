/*
 * Robolectric tests of how a session ends: logging out from the apartment list, pressing back on
 * the login screen, and a reply carrying errcode 200 that shows the offline dialog. Each test
 * starts a seeded CloudStub. The logout and offline tests log in through the real login screen
 * with the check box ticked. The tests then check which activity AppRunner shows, which activities
 * are finishing, and what the preference store holds. Dialog buttons are pressed by searching the
 * dialog's view tree for a visible TextView with the button's text, so the tests need no view ids
 * inside the dialogs.
 */
package braneto.com.sighome.sigguanjia;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import braneto.com.sighome.sigguanjia.common.PreferenceStoreImpl;
import braneto.com.sighome.sigguanjia.model.activity.ApartmentActivity;
import braneto.com.sighome.sigguanjia.model.activity.ChooseRoomActivity;
import braneto.com.sighome.sigguanjia.tools.PassEditText;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;
import cloudstub.CloudStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Rule
    public AppRunner app = new AppRunner();

    @Before
    public void startCloud() throws Exception {
        CloudStub.start();
        CloudStub.seed();
    }

    @Test
    public void logoutFromApartmentsReturnsToLoginAndForgetsPassword() throws Exception {
        Activity apartments = login();
        apartments.findViewById(R.id.tv_logout).performClick();
        // Logout goes through a confirm dialog, and nothing happens until it is accepted.
        click(ShadowDialog.getLatestDialog(), "确定");
        app.run(2);
        assertEquals(LoginActivity.class, app.current.getClass());
        assertTrue(apartments.isFinishing());
        // login() showed originPass set to 123456, so these empty strings show the values were
        // written over, not just never set.
        assertEquals("", prefs("userPwd"));
        assertEquals("", prefs("originPass"));
        assertEquals("", ((PassEditText) app.current.findViewById(R.id.wet_pass)).getText());
    }

    @Test
    public void backTwiceLeavesLogin() throws Exception {
        app.launch();
        app.run(8);
        Activity login = app.current;
        assertEquals(LoginActivity.class, login.getClass());
        // The first press only shows the hint and keeps the login screen open.
        back(login);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        app.run(3);
        back(login); // more than 2 s later: only the hint again
        assertFalse(login.isFinishing());
        // One second after the previous press falls inside the two-second window, so this press
        // finishes the login screen.
        app.run(1);
        back(login);
        assertTrue(login.isFinishing());
        // Leaving this way stores the logged-in flag as the string false.
        assertEquals("false", prefs(PreferenceStoreImpl.KEY_LOGGED_IN));
        // Three more seconds let any work posted during exit run inside the test.
        app.run(3);
    }

    @Test
    public void errcode200ShowsOfflineDialogAndLeadsToLogin() throws Exception {
        Activity apartments = login();
        // Only the next reply carries errcode 200. Here that is the reply to the request made when
        // the first apartment is tapped.
        CloudStub.nextReplyErrcode("200");
        AdapterView<?> grid = (AdapterView<?>) apartments.findViewById(R.id.grid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        app.run(3);
        Activity rooms = app.current;
        // The room screen still opens, and the offline dialog is shown over it.
        assertEquals(ChooseRoomActivity.class, rooms.getClass());
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        assertTrue(texts(offline.getWindow().getDecorView()).contains("账号已在其他设备登录"));
        click(offline, "我知道了");
        app.run(2);
        assertEquals(LoginActivity.class, app.current.getClass());
        // Both earlier screens are finishing, not just the top one, so back cannot return to them.
        assertTrue(apartments.isFinishing());
        assertTrue(rooms.isFinishing());
        assertEquals("", prefs("userPwd"));
    }

    private Activity login() throws Exception {
        app.launch();
        app.run(8);
        ((WholeEditText) app.current.findViewById(R.id.wet_user)).setText("13800000000");
        ((PassEditText) app.current.findViewById(R.id.wet_pass)).setText("123456");
        ((CheckBox) app.current.findViewById(R.id.check)).setChecked(true);
        app.current.findViewById(R.id.btn_login).performClick();
        app.run(3);
        assertEquals(ApartmentActivity.class, app.current.getClass());
        assertEquals("123456", prefs("originPass"));
        return app.current;
    }

    private static String prefs(String key) {
        // A null default tells a missing key apart from a cleared one, since the tests expect ""
        // for cleared keys.
        return BaseApplication.getInstance().getPreferenceStore().getString(key, null);
    }

    private static void back(Activity activity) {
        // A full press is sent, down then up, because the framework's back handling needs both
        // events.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static void click(Dialog dialog, String text) {
        // If no matching visible text is found, find returns null and this call throws
        // NullPointerException.
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first visible TextView whose whole text equals the
        // given text. Buttons match too, since they are TextViews.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static java.util.List<String> texts(View view) {
        // Collects the text of every TextView in depth-first order, whether visible or not.
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
