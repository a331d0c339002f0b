/*
 * Multiplies dp by the screen density and rounds to the nearest pixel: 10 dp at density 1.5 gives
 * 15.
 */
package braneto.com.sighome.sigguanjia.zxing;

import android.content.Context;

/**
 * Converts density-independent pixels to screen pixels.
 */
public class DensityUtils {

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
