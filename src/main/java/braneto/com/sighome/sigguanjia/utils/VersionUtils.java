/*
 * Reads the versionName of this app's own package from PackageManager, returning "" if the package
 * lookup fails.
 */
package braneto.com.sighome.sigguanjia.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本
 */
public class VersionUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
