/*
 * Robolectric tests of the launcher screen. The start image from CloudStub is downloaded, recorded
 * in the startPic preferences and shown with a skip countdown on the next launch. A newer version
 * offered by CloudStub shows an update dialog that is either optional or forced, and with no newer
 * version the app goes on to login. Before each test, CloudStub is started and seeded, runtime
 * permissions are granted, and the ImageLoader and Glide singletons are reset so they bind to the
 * new Application. Waits for network and decoding go through settle in real time, while
 * AppRunner.run jumps the clock for the splash's timers.
 */
package braneto.com.sighome.sigguanjia;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import braneto.com.sighome.sigguanjia.common.UpdateDialog;
import braneto.com.sighome.sigguanjia.model.activity.WelcomeActivity;
import braneto.com.sighome.sigguanjia.service.UpdateService;
import braneto.com.sighome.sigguanjia.update.ImageLoader;
import cloudstub.CloudStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash: start page (5431) fetched, saved and shown on the next start; version check (5111) and the update
 * dialog. Permissions are granted as a person would in the system dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Rule
    public AppRunner app = new AppRunner();

    @Before
    public void startCloud() throws Exception {
        CloudStub.start();
        CloudStub.seed();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        // This reset must come after the new Application exists and before launch, or the loader
        // keeps the previous test's context.
        forgetImageLoaders();
    }

    @Test
    public void startPageIsSavedAndShownOnNextStart() throws Exception {
        // The same preferences file the splash writes, read through this test's Application.
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("startPic", 0);
        app.launch();
        // Waits until picContenturl, the local path of the downloaded image, is non-empty, because
        // the download runs in real time.
        settle(() -> !saved.getString("picContenturl", "").isEmpty());
        app.run(1);
        assertEquals(LoginActivity.class, app.current.getClass());
        assertTrue(saved.getString("startPic", ""), saved.getString("startPic", "").contains("/img/start.png"));
        File image = new File(saved.getString("picContenturl", ""));
        // length() is 0 for a missing file, so this checks both that the image was saved and that
        // it has content.
        assertTrue(image.getPath(), image.getPath().endsWith("DOWNLOAD/welcome.png") && image.length() > 0);

        app.launch(); // Glide closing the cached file's descriptor needs --add-opens java.base/java.io on JDK 17
        // The second launch must load the saved image into the view before the countdown is read.
        settle(() -> ((ImageView) app.current.findViewById(R.id.image)).getDrawable() != null);
        List<String> countdown = new ArrayList<>();
        // At most eight one-second steps. The loop stops once the splash gives way, and a label is
        // recorded only while the skip view is visible, so the list gets one entry per countdown
        // second.
        for (int i = 0; i < 8 && app.current instanceof WelcomeActivity; i++) {
            app.run(1);
            TextView skip = (TextView) app.current.findViewById(R.id.tv_jump);
            if (skip != null && skip.getVisibility() == View.VISIBLE) {
                countdown.add(skip.getText().toString());
            }
        }
        // Three labels, counting 2s down to 0s, and then the login screen follows.
        assertEquals("[2s跳过, 1s跳过, 0s跳过]", countdown.toString());
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        CloudStub.offerAppVersion("2.0", false);
        app.launch();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        app.run(7); // past the 6 s fallback: the dialog holds the splash
        UpdateDialog dialog = updateDialog();
        assertEquals(WelcomeActivity.class, app.current.getClass());
        assertEquals("新版本 2.0", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        // The optional dialog can be dismissed with back.
        assertTrue(shadowOf(dialog).isCancelable());
        // Choosing remind-next-time closes the dialog and releases the splash, which moves on to
        // login.
        dialog.findViewById(R.id.btn_remind_next_time).performClick();
        app.run(1);
        assertFalse(dialog.isShowing());
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    @Test
    public void forcedVersionShowsForcedDialogAndDownloads() throws Exception {
        CloudStub.offerAppVersion("2.0", true);
        app.launch();
        settle(() -> ShadowDialog.getLatestDialog() != null);
        app.run(7);
        UpdateDialog dialog = updateDialog();
        assertEquals(WelcomeActivity.class, app.current.getClass());
        // The forced dialog cannot be cancelled and hides the remind button, so update is the only
        // way out.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_remind_next_time).getVisibility());
        dialog.findViewById(R.id.btn_update).performClick();
        // Robolectric records started services instead of running them, so the intent shows the
        // download URL and save folder.
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getStringExtra("url"), download.getStringExtra("url").endsWith("/apk/app-2.0.apk"));
        assertTrue(download.getStringExtra("savePath").endsWith("DOWNLOAD/"));
        app.run(1);
        // Even when the update is forced, the splash moves on to login once the download has
        // started.
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    @Test
    public void noNewerVersionGoesOnToLogin() throws Exception {
        app.launch();
        // Without a dialog, the splash finishes on its own timer, which is waited for in real
        // time.
        settle(() -> app.current.isFinishing());
        app.run(1);
        // null is not an instance of UpdateDialog, so this passes whether no dialog was shown or
        // some other kind was.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals(LoginActivity.class, app.current.getClass());
    }

    /**
     * Waits (up to 10 s) for work done in real time, the stand-in's replies and image decoding, with the clock at
     * the pace of real time (AppRunner.run moves it faster), so that the splash's timers keep their real meaning.
     */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms sleep plus 20 ms of looper time make the 10 s limit. The condition
        // is checked before each round, so an early success costs nothing.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // The condition is checked once more, so one that first holds after the final round still
        // passes.
        assertTrue("nothing came within 10 s", done.getAsBoolean());
    }

    /**
     * Robolectric gives each test a new Application; the start page's ImageLoader and Glide are singletons that
     * would keep the previous test's one (and save the start page into its preferences).
     */
    private static void forgetImageLoaders() throws Exception {
        Field loader = ImageLoader.class.getDeclaredField("instance");
        loader.setAccessible(true);
        // Clearing the static field makes the next getter build a new ImageLoader for this test's
        // Application.
        loader.set(null, null);
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        // tearDown is static, hence the null receiver, and it is reached through reflection
        // because it is not public.
        tearDown.invoke(null);
    }

    private static UpdateDialog updateDialog() {
        // The cast throws ClassCastException if the latest dialog is some other kind, which fails
        // the test.
        UpdateDialog dialog = (UpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
