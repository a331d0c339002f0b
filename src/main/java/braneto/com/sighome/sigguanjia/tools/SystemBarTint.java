/*
 * Adds tint views over the system bars of an activity window on API 19 and above. The constructor
 * decides for each bar whether it is translucent, from theme attributes or window flags, and
 * builds a SystemBarConfig from those flags. It drops navigation tinting when the config reports
 * no navigation bar, then adds a hidden status view and a hidden navigation view to the decor view
 * as needed. The two public setters change only the status view and do nothing when the status bar
 * is not translucent. A static initializer reads a system property reflectively into qemuMainKeys.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class SystemBarTint {
    private final SystemBarConfig    config;
    private boolean                  translucentStatus;         //状态栏
    private boolean                  translucentNavigation;     //导航栏
    private View                     statusBarView;
    private View                     navBarView;
    private boolean                  visible;
    /**
     * Read once at class load; it stays null below API 19 or when the reflective lookup fails.
     */
    static String                    qemuMainKeys;
    static {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                // SystemProperties is not in the public SDK, so it is reached through reflection;
                // any Throwable, such as a missing class or method, leaves the value null.
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                Method method = systemProperties.getDeclaredMethod("get", String.class);
                method.setAccessible(true);
                qemuMainKeys = (String) method.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable e) {
                qemuMainKeys = null;
            }
        }
    }

    /**
     * 根据窗口的半透明设置，为状态栏和导航栏添加着色视图
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public SystemBarTint(Activity activity) {
        Window             win = activity.getWindow();
        ViewGroup          decorate = (ViewGroup) win.getDecorView();
        //自动检测状态栏和导航栏是否为半透明
        if (Build.VERSION.SDK_INT >= 19) {
            // Attributes are requested in this order, so index 0 is the status flag and index 1
            // the navigation flag read below.
            TypedArray typedArray = activity.obtainStyledAttributes(new int[]{
                    android.R.attr.windowTranslucentStatus,
                    android.R.attr.windowTranslucentNavigation,
            });
            try {
                translucentNavigation = typedArray.getBoolean(1, false);
                translucentStatus = typedArray.getBoolean(0, false);
            } finally {
                typedArray.recycle();
            }

            // Window flags can only turn tinting on: a theme value of false is overridden when
            // FLAG_TRANSLUCENT_STATUS or FLAG_TRANSLUCENT_NAVIGATION is set on the window.
            WindowManager.LayoutParams winParams = win.getAttributes();
            int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            if ((winParams.flags & bits) != 0) {
                translucentStatus = true;
            }
            if ((winParams.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0) {
                translucentNavigation = true;
            }
        }
        // Below API 19 both flags stay false, so no tint view is created and both setters do
        // nothing.
        config = new SystemBarConfig(activity, translucentStatus, translucentNavigation);
        // Cleared before the views are built, so addStatusBarView reserves no navigation width
        // when the config reports no navigation bar.
        if (!config.hasNavBar()) {
            translucentNavigation = false;
        }
        // statusBarView exists exactly when translucentStatus is true; the setters rely on this
        // check to avoid touching a null view.
        if (translucentStatus) {
            addStatusBarView(activity, decorate);
        }
        if (translucentNavigation) {
            addNavBarView(activity, decorate);
        }
    }

    /**
     * 添加状态栏view
     * @param context
     * @param decorate
     */
    private void addStatusBarView(Context context, ViewGroup decorate) {
        statusBarView = new View(context);
        // Full width and the config's status bar height, pinned to the top of the decor view by
        // the gravity below.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        //导航栏位于右侧时，状态栏让出导航栏的宽度
        if (translucentNavigation && !config.isNavBarAtBottom()) {
            params.rightMargin = config.getNavBarWidth();
        }
        statusBarView.setLayoutParams(params);
        // Starts with a fixed ARGB colour and hidden; setStatusBarBackground and
        // setStatusBarVisible change these later.
        statusBarView.setBackgroundColor(0x99000000);
        statusBarView.setVisibility(View.GONE);
        decorate.addView(statusBarView);
    }

    /**
     * 添加导航栏view
     * @param context
     * @param decorate
     */
    private void addNavBarView(Context context, ViewGroup decorate) {
        navBarView = new View(context);
        FrameLayout.LayoutParams params = null;
        // A bottom bar gets full width and the navigation bar height. A side bar gets the
        // navigation bar width and full height, pinned right. For example, a right-hand bar of
        // width w yields a w-wide strip, and the status view gets rightMargin w.
        if (config.isNavBarAtBottom()) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, config.getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(
                    config.getNavBarWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        navBarView.setLayoutParams(params);
        navBarView.setBackgroundColor(0x99000000);
        // Added hidden, like the status view.
        navBarView.setVisibility(View.GONE);
        decorate.addView(navBarView);
    }

    /**
     * 来自 drawable/color 的资源设置状态栏
     */
    public void setStatusBarBackground(int res) {
        // Ignored when the status bar is not translucent, because no status view was created.
        if (translucentStatus) {
            statusBarView.setBackgroundResource(res);
        }
    }

    /**
     * 设置状态栏可见
     */
    public void setStatusBarVisible(boolean visible) {
        // The flag is stored even without a status view, but only the view's visibility reflects
        // it.
        this.visible = visible;
        if (translucentStatus) {
            statusBarView.setVisibility(this.visible ? View.VISIBLE : View.GONE);
        }
    }
}
