package braneto.com.sighome.sigguanjia;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import braneto.com.sighome.sigguanjia.model.activity.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher starts, and once its timers run out the login screen shows its fields and button. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherLeadsToTheLoginScreen() throws Exception {
        AppRunner app = new AppRunner();
        assertEquals(WelcomeActivity.class, app.launch().getClass());
        // Eight ticks let the welcome screen's timers run out, so it has handed over to
        // LoginActivity.
        app.run(8);
        assertEquals(LoginActivity.class, app.current.getClass());
        // isShown also needs every parent to be visible, so a field inside a hidden layout fails
        // here.
        for (int id : new int[]{R.id.wet_user, R.id.wet_pass, R.id.btn_login}) {
            assertTrue(app.current.findViewById(id).isShown());
        }
    }
}
