/*
 * Robolectric tests of the login screen's server picker. A chosen entry's hosts, ports and name go
 * into the preference store, stay shown after the login screen is recreated, and decide where the
 * login request is sent. Each test starts and seeds CloudStub, launches through AppRunner to the
 * login screen, then drives the server popup and the login button. CloudStub.arrivedAt maps a
 * request path to the host:port it reached, and that is how the tests see the routing.
 */
package braneto.com.sighome.sigguanjia;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import braneto.com.sighome.sigguanjia.common.PreferenceStore;
import braneto.com.sighome.sigguanjia.tools.PassEditText;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;
import cloudstub.CloudStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServerChoiceTest {
    @Rule
    public AppRunner app = new AppRunner();

    @Before
    public void startCloud() throws Exception {
        // CloudStub must be serving before the app launches, because the login screen's requests
        // go to it.
        CloudStub.start();
        CloudStub.seed();
    }

    /** Starts the program at its launcher and waits for the login screen. */
    private void startAtLogin() throws Exception {
        app.launch();
        // run(8) advances eight seconds of app time, enough for the launcher's timers to hand over
        // to the login screen.
        app.run(8);
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    /** Opens the server list from the login screen and picks the entry at this position. */
    private void chooseServer(int position) throws Exception {
        app.current.findViewById(R.id.tv_server_choose).performClick();
        app.run(1);
        // The popup is not in the activity's view tree, so it is taken from the application
        // shadow's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(R.id.list_address);
        // Exactly two servers are listed: position 0 uses SAMS_PORT and position 1, labelled
        // 备用服务器, uses SECOND_PORT.
        assertEquals(2, list.getAdapter().getCount());
        // performItemClick needs an item view, so the adapter builds one for the position on the
        // spot, and the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        app.run(1);
        assertFalse(popup.isShowing());
    }

    /** Logs in from the login screen; returns the host:port the login request arrived on. */
    private String logIn(String password) throws Exception {
        ((WholeEditText) app.current.findViewById(R.id.wet_user)).setText("13800000000");
        ((PassEditText) app.current.findViewById(R.id.wet_pass)).setText(password);
        app.current.findViewById(R.id.btn_login).performClick();
        app.run(3);
        return CloudStub.arrivedAt.get("/branetoSams/managerLogin.action");
    }

    private String serverLabel() {
        return ((TextView) app.current.findViewById(R.id.tv_server_choose)).getText().toString();
    }

    @Test
    public void choiceIsSavedAndShown() throws Exception {
        startAtLogin();
        chooseServer(1);
        PreferenceStore prefs = BaseApplication.getInstance().getPreferenceStore();
        String port = String.valueOf(CloudStub.SECOND_PORT);
        // Entry 1 keeps the shared control and sams hosts but sets both ports to SECOND_PORT.
        assertEquals(CloudStub.CONTROL_HOST, prefs.getString("contral_address", ""));
        assertEquals(port, prefs.getString("contral_port", ""));
        assertEquals(CloudStub.SAMS_HOST, prefs.getString("sams_address", ""));
        assertEquals(port, prefs.getString("sams_port", ""));
        assertEquals("备用服务器", prefs.getString("server_name", ""));
        assertEquals("备用服务器", serverLabel());

        // A new LoginActivity replaces the finished one, so the label can only come back from the
        // saved preferences.
        app.current.finish();
        app.start(new Intent(app.current, LoginActivity.class));
        app.run(1);
        assertEquals("备用服务器", serverLabel());
    }

    @Test
    public void loginGoesToChosenServer() throws Exception {
        startAtLogin();
        chooseServer(0);
        // The wrong password keeps the app on the login screen, yet the request still shows which
        // port entry 0 uses.
        assertEquals(CloudStub.SAMS_HOST + ":" + CloudStub.SAMS_PORT, logIn("wrong1"));
        assertEquals(LoginActivity.class, app.current.getClass());

        // Switching servers on the same login screen must take effect without a restart.
        chooseServer(1);
        assertEquals(CloudStub.SAMS_HOST + ":" + CloudStub.SECOND_PORT, logIn("123456"));
        assertEquals("ApartmentActivity", app.current.getClass().getSimpleName());
    }
}
