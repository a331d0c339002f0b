/*
 * Passes a layout resource id to a CameraFragment through its arguments, under the key
 * "layout_id".
 */
package braneto.com.sighome.sigguanjia.zxing.activity;

import android.os.Bundle;

public class FragmentLayoutHelper {
    public static void attachLayoutId(CameraFragment fragment, int layoutId) {
        // A null fragment or an id of -1 leaves the arguments untouched.
        if (fragment == null || layoutId == -1) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("layout_id", layoutId);
        fragment.setArguments(args);
    }
}
