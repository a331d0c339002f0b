/*
 * Reads system bar sizes once, in the constructor, from the platform's "android" dimen and bool
 * resources and from the current orientation and screen size, and keeps them in final fields. The
 * getters only report these values. The nav bar getters return 0 when no nav bar is present, so
 * callers can add them to padding without checking hasNavBar first.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 状态栏和导航栏的尺寸与位置，读自系统资源
 */
class SystemBarConfig {

    private final int statusBarHeight;
    private final int navBarHeight;
    private final int navBarWidth;
    private final boolean hasNavBar;
    private final boolean inPortrait;
    private final float smallestWidthDp;

    SystemBarConfig(Activity activity, boolean translucentStatus, boolean translucentNavigation) {
        Resources res = activity.getResources();
        inPortrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Smallest screen side in dp, e.g. 1080x1920 px at density 3 gives 360; isNavBarAtBottom
        // compares it with 600.
        smallestWidthDp = Math.min(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);
        statusBarHeight = dimension(res, "status_bar_height");
        navBarHeight = dimension(res, inPortrait ? "navigation_bar_height" : "navigation_bar_height_landscape");
        navBarWidth = dimension(res, "navigation_bar_width");
        // A nonzero height alone is not enough: the system config and the qemu override must also
        // report a nav bar.
        hasNavBar = navBarHeight > 0 && showsNavBar(res);
    }

    private static int dimension(Resources res, String name) {
        // Returns 0 when the resource does not exist on this device, so a missing size counts as
        // no bar.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * 系统配置config_showNavigationBar，qemu.hw.mainkeys可覆盖（"1"无导航栏，"0"有）
     */
    private static boolean showsNavBar(Resources res) {
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean show = id > 0 && res.getBoolean(id);
        if ("1".equals(SystemBarTint.qemuMainKeys)) {
            show = false;
        } else if ("0".equals(SystemBarTint.qemuMainKeys)) {
            show = true;
        }
        return show;
    }

    boolean hasNavBar() {
        return hasNavBar;
    }

    int getStatusBarHeight() {
        return statusBarHeight;
    }

    /**
     * 平板或竖屏时导航栏在底部，否则在右侧
     */
    boolean isNavBarAtBottom() {
        return smallestWidthDp >= 600 || inPortrait;
    }

    int getNavBarHeight() {
        return hasNavBar ? navBarHeight : 0;
    }

    int getNavBarWidth() {
        return hasNavBar ? navBarWidth : 0;
    }
}
