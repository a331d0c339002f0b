/*
 * Tests LoginActivity against a seeded CloudStub. A correct login reaches the operator's villages
 * and keeps the push token. Bad input is refused with a toast before any call, and a wrong
 * password shows the server's message. A remembered password fills the fields again on the next
 * start. Each test walks from the launcher to the login screen, then fills both fields and taps
 * the button through logIn.
 */
package braneto.com.sighome.sigguanjia;

import android.text.TextUtils;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import braneto.com.sighome.sigguanjia.model.activity.ApartmentActivity;
import braneto.com.sighome.sigguanjia.tools.PassEditText;
import braneto.com.sighome.sigguanjia.tools.WholeEditText;
import cloudstub.CloudStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Logging in from the login screen against the cloud stand-in (operator 13800000000 / 123456). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A JUnit rule, so AppRunner's own steps wrap each test.
     */
    @Rule
    public AppRunner app = new AppRunner();

    @Before
    public void startCloud() throws Exception {
        CloudStub.start();
        CloudStub.seed();
    }

    private void toLoginScreen() throws Exception {
        app.launch();
        // Eight steps carry the launcher through its timers to the login screen.
        app.run(8);
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    private void logIn(String phone, String password) throws Exception {
        ((WholeEditText) app.current.findViewById(R.id.wet_user)).setText(phone);
        ((PassEditText) app.current.findViewById(R.id.wet_pass)).setText(password);
        app.current.findViewById(R.id.btn_login).performClick();
        // Two steps let the login call finish and the next screen open.
        app.run(2);
    }

    @Test
    public void loginOpensTheOperatorsVillages() throws Exception {
        toLoginScreen();
        logIn("13800000000", "123456");
        assertEquals(ApartmentActivity.class, app.current.getClass());
        // Both seeded villages are listed.
        assertTrue(app.texts().containsAll(Arrays.asList("阳光公寓", "分散式房源")));
        // the push token was uploaded after the login, and kept
        assertEquals(BaseApplication.getInstance().getPushRegistrationId(),
                BaseApplication.getInstance().getPreferenceStore().getString("PushToken", ""));
    }

    @Test
    public void badInputIsRefusedBeforeAnyCall() throws Exception {
        toLoginScreen();
        // Three cases: an empty phone, a seven-digit phone, and an empty password. An empty
        // password picks the empty-field message; the other two pick the invalid-name one.
        for (String[] input : new String[][]{{"", "123456"}, {"1380000", "123456"}, {"13800000000", ""}}) {
            logIn(input[0], input[1]);
            String expected = app.current.getString(input[1].isEmpty() ? R.string.str_user_pass_empty : R.string.str_user_name_valid);
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class, app.current.getClass());
            // No session id means no login reached the cloud.
            assertTrue(TextUtils.isEmpty(BaseApplication.getInstance().getSessionId()));
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        toLoginScreen();
        logIn("13800000000", "654321");
        // The toast is the server's own error message, not a local string.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    @Test
    public void rememberedPasswordIsRestoredOnTheNextStart() throws Exception {
        toLoginScreen();
        ((CheckBox) app.current.findViewById(R.id.check)).setChecked(true);
        logIn("13800000000", "123456");
        assertEquals(ApartmentActivity.class, app.current.getClass());
        // Launching again in the same process shows whether the checkbox kept the credentials.
        toLoginScreen();
        assertEquals("13800000000", ((WholeEditText) app.current.findViewById(R.id.wet_user)).getText());
        assertEquals("123456", ((PassEditText) app.current.findViewById(R.id.wet_pass)).getText());
        assertTrue(((CheckBox) app.current.findViewById(R.id.check)).isChecked());
    }
}
