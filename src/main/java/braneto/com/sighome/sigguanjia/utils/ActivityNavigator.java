/*
 * Static helpers that start another Activity from the given one with an explicit Intent,
 * optionally carrying a Bundle's entries as extras.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 启动Activity
 */
public class ActivityNavigator {

    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * Extra的值以Bundle形式携带
     */
    public static void startActivityWithExtras(Activity activity, Class<? extends Activity> cls, Bundle extras) {
        Intent intent = new Intent(activity, cls);
        // The bundle's entries are copied into the intent's extras.
        intent.putExtras(extras);
        activity.startActivity(intent);
    }
}
