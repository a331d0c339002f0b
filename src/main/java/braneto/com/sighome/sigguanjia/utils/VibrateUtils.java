/*
 * Vibrates the device once for the given milliseconds through the activity's Vibrator service,
 * which needs the VIBRATE permission.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

public class VibrateUtils {
    public static void vibrate2(Activity activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }
}
