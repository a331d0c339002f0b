package braneto.com.sighome.sigguanjia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the program under Robolectric, with the cloud stand-in (stubs/cloud) seeded and serving: the launcher
 * activity, its timers, then the screen it leads to. Prints
 * the texts on that screen and saves it as target/screen.png. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    public static void main(String[] args) {
        // The exit code is 0 only when the test passed, so a script can check the run.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        cloudstub.CloudStub.start();
        AppRunner app = new AppRunner();
        app.launch();
        // The system property "seconds" sets how much app time passes, 10 s by default.
        app.run(Integer.getInteger("seconds", 10));
        System.out.println("Screen: " + app.current.getClass().getSimpleName());
        for (String text : app.texts()) {
            System.out.println("  " + text);
        }
        View view = app.current.getWindow().getDecorView();
        // Real pixels need the NATIVE graphics mode named on the class. The decor view's size
        // comes from its layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The target directory must already exist under the working directory.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
