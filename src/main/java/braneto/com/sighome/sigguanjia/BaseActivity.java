/*
 * Supplies a base for the app's screens that registers each instance with the application's
 * activity manager in onCreate and removes it in finish(), and applies a default font through a
 * wrapped context. During onCreate it makes the status bar transparent or translucent depending on
 * the API level and on whether the screen is a WelcomeActivity, and on older releases it tries
 * reflection to set the status bar icon colour. The static flags guardOpen, isFirstLaunch and
 * isForeground are shared by every instance and by FlagResetHandler, and onResume and onPause keep
 * isForeground in step. A tap outside a focused EditText hides the keyboard. setContentView(int)
 * runs onContentViewSet and then onContentViewReady after inflation, and the toast helper and
 * loading dialog are created on first use and then reused.
 */
package braneto.com.sighome.sigguanjia;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import braneto.com.sighome.sigguanjia.common.ActivityStackManager;
import braneto.com.sighome.sigguanjia.model.activity.WelcomeActivity;
import braneto.com.sighome.sigguanjia.tools.SystemBarTint;
import braneto.com.sighome.sigguanjia.utils.ActivityNavigator;
import braneto.com.sighome.sigguanjia.utils.LoadingDialog;
import braneto.com.sighome.sigguanjia.utils.ToastHelper;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every activity; it starts true and FlagResetHandler sets
     * it to false whenever it handles a message.
     */
    public static boolean guardOpen = true;
    /**
     * Static; onResume of any subclass sets it to false, and nothing in this class sets it back.
     */
    public static boolean isFirstLaunch = true;
    /**
     * 应用是否在前台（有Activity处于resumed状态）
     */
    public static boolean isForeground = false;
    /**
     * Created on first use by showToast or showBottomToast and then reused, so both methods share
     * one helper and the message set last is the one shown.
     */
    protected ToastHelper toastHelper;
    /**
     * Built on the first showLoading call; later calls only update its text and its cancelable
     * flag before showing it again.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created with the looper of the thread that constructs the activity; any message it handles
     * clears the shared guardOpen flag.
     */
    private Handler flagResetHandler = new FlagResetHandler(this);
    /**
     * Filled from Build.BRAND in onCreate and read there for the brand check.
     */
    private String deviceBrand;


    /**
     * 隐藏软键盘
     *
     * @param token {@link View#getWindowToken()}
     */
    private void hideKeyboard(IBinder token) {
        // getWindowToken returns null for a view not attached to a window, and there is then no
        // window whose keyboard could be hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard open if the user explicitly forced it open.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 给EditText添加不可输入空格的过滤器
     *
     * @param editText
     */
    public static void addNoSpaceFilter(EditText editText) {
        // setFilters replaces the whole filter array, so any filter set earlier on the field, such
        // as a length limit, is dropped.
        editText.setFilters(new InputFilter[]{
                new SpaceInputFilter()
        });
    }

    /**
     * 是否点击在EditText外面
     *
     * @param view
     * @param event
     * @return
     */
    private boolean isOutsideEditText(View view, MotionEvent event) {
        // A null focus or any view that is not an EditText gives false, so the keyboard is hidden
        // only while an EditText holds focus.
        if (view != null && view instanceof EditText) {
            int coordinates[] = new int[]{0, 0};
            // Fills coordinates with the view's top-left corner in window coordinates; the box is
            // that corner plus the view's width and height.
            view.getLocationInWindow(coordinates);
            int left = coordinates[0];
            int top = coordinates[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            // The comparisons are strict, so the edges count as outside: for a view at left 10
            // with width 100, a tap at x 10 or x 110 is outside, while a tap at x 50 is inside if
            // y also fits.
            return !((event.getX() > left) && (event.getX() < right)
                    && (event.getY() > top) && (event.getY() < bottom));
        }
        return false;
    }

    /**
     * 设置魅族手机状态栏字体颜色
     *
     * @param window
     * @param dark
     * @return
     */
    public static boolean setMeizuDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            // Any reflection failure, for example when these fields do not exist on the platform's
            // LayoutParams, falls into the empty catch and leaves result false.
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Both fields are looked up by the names shown; the bit comes from the static one,
                // and the other holds per-window flags inside these attributes.
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // A static field is read with a null instance.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // dark sets the bit and false clears it; the other bits in the field are left as
                // they are.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                // Reached only when every reflective step above succeeded; setAttributes has
                // already pushed the changed field to the window.
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * 设置小米手机状态栏字体颜色
     *
     * @return
     */
    public static boolean setMiuiDarkStatusBar(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // Class.forName throws when this class is not present on the device, and the catch
                // then turns that into a false result.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags is looked up on the window's runtime class, so a window type
                // without it throws and the method returns false.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The second argument is the same bit in both branches; the first is either that
                // bit, to set it, or 0, to clear it.
                if (dark) {
                    //状态栏透明且黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Becomes false once finish() has been called or the activity is otherwise finishing;
     * showLoading checks it before touching the dialog.
     */
    private boolean isAlive() {
        return !isFinishing();
    }


    public BaseApplication getApp() {
        return BaseApplication.getInstance();
    }

    /**
     * 设置窗口透明度
     *
     * @param f
     */
    public void setWindowAlpha(float f) {
        // The alpha applies to the whole window: 1.0 is opaque, and the 0.5 used by onMenuOpened
        // makes it half transparent.
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.alpha = f;
        getWindow().setAttributes(attrs);
    }

    /**
     * 启动一个Activity
     *
     * @param shouldHandle
     */
    public void startActivity(AppCompatActivity activity, Class<? extends BaseActivity> shouldHandle) {
        // The activity argument does the launching, so it need not be this one; the target must be
        // a BaseActivity subclass.
        ActivityNavigator.startActivity(activity, shouldHandle);
    }

    /**
     * 启动一个Activity，Extra的值以Bundle形式携带
     *
     * @param activity
     * @param shouldHandle
     * @param extra
     */
    public void startActivityWithExtras(AppCompatActivity activity, Class<? extends BaseActivity> shouldHandle, Bundle extra) {
        ActivityNavigator.startActivityWithExtras(activity, shouldHandle, extra);
    }

    /**
     * 结束指定Activity
     *
     * @param clazz
     */
    public void finishActivitiesOf(Class<? extends BaseActivity> clazz) {
        // Delegates to the application's activity manager, which holds the instances pushed in
        // onCreate.
        getApp().getAppManager().finishActivitiesOf(clazz);
    }


    /**
     * Toast提示语
     *
     * @param msg
     */
    public void showToast(String msg) {
        // Builds the helper once for this activity; the message is set again before each show.
        if (toastHelper == null)
            toastHelper = new ToastHelper(this);
        toastHelper.setMessage(msg);
        toastHelper.showToast();
    }

    /**
     * 弹窗
     *
     * @param loadingText
     * @param cancelable
     */
    public void showLoading(String loadingText, boolean cancelable) {
        // Once the activity is finishing, the call does nothing, so a late callback cannot show a
        // dialog on a closing window.
        if (isAlive()) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.create(this);
                loadingDialog.setIcon(R.mipmap.icon_loading);
                // Touches outside the dialog never close it; whether Back can close it is decided
                // on each call by cancelable.
                loadingDialog.setCanceledOnTouchOutside(false);
            }
            // Text and cancelable are applied again on every call, so each caller's settings
            // replace the previous caller's.
            loadingDialog.setMessage(loadingText);
            loadingDialog.setCancelable(cancelable);
            if (loadingDialog != null)
                loadingDialog.show();
        }
    }

    /**
     * 设置透明状态栏
     *
     * @param statusBarTranslucent
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setStatusBarTranslucent(boolean statusBarTranslucent) {
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Sets or clears only the translucent-status bit and keeps the other window flags;
        // onCreate checks for KITKAT before calling this.
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (statusBarTranslucent) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        window.setAttributes(winParams);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the Calligraphy library can apply the font configured in
        // onCreate to the text views inflated by this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * 结束最上层的Activity
     */
    public void finishTopActivity() {
        // Delegates to the application's activity manager; onBackPressed sends Back here instead
        // of to the default handling.
        getApp().getAppManager().finishTop();
    }

    /**
     * Toast提示 底部
     *
     * @param msg
     */
    public void showBottomToast(String msg) {
        // Shares the helper with showToast, so it also replaces the message a pending showToast
        // call had set.
        if (toastHelper == null) {
            toastHelper = new ToastHelper(this);
        }
        toastHelper.setMessage(msg);
        toastHelper.showBottomToast();
    }

    public void markLoggedOut() {
        // Resets the application's logged-in flag and finishes no activity.
        getApp().setLoggedIn(Boolean.valueOf(false));
    }

    public boolean checkBleKey(String key){
        // Looks the key up in the application's static keyMap; a missing key shows a toast and
        // returns false so the caller can stop at once.
        if(!BaseApplication.keyMap.containsKey(key)){
            showToast(getString(R.string.str_no_blekey));
            return false;
        }
        return true;
    }

    /**
     * Empty hook that setContentView(int) calls right after inflation, before onContentViewReady.
     */
    protected void onContentViewSet() {
    }

    /**
     * 点击软键盘以外的地方隐藏软键盘
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acts only on ACTION_DOWN, so one tap hides the keyboard once rather than on every move
        // event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isOutsideEditText(view, event)) {
                // view is not null here, because isOutsideEditText returns true only for an
                // EditText.
                hideKeyboard(view.getWindowToken());
            }
        }
        // The event is passed on in every case, so the tapped view still receives its touch after
        // the keyboard is hidden.
        return super.dispatchTouchEvent(event);
    }

    //Called when the contentView is set.
    protected void onContentViewReady() {
    }

    public void dismissLoading() {
        // Does nothing if showLoading was never called; the dialog object is kept so the next
        // showLoading reuses it.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void finish() {
        // Removes this activity from the application's manager before finishing, so the manager no
        // longer holds it.
        getApp().getAppManager().remove(this);
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called; Back finishes the manager's top activity instead.
        finishTopActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every activity create and builds the same default font settings each time.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/JIANTI.TTF")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        // Pushes this activity onto the application's manager; finish() removes it again.
        getApp().getAppManager().push(this);
        deviceBrand = android.os.Build.BRAND;
        // On M and later the layout extends behind a transparent status bar; older releases try
        // both reflection calls, each of which returns false without throwing when its fields are
        // missing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            setMiuiDarkStatusBar(getWindow(), false);
            setMeizuDarkStatusBar(getWindow(), false);
        }
        // On KITKAT and later, any screen other than WelcomeActivity gets a translucent status bar
        // tinted with color_default, whatever the brand.
        if (deviceBrand.contains("samsung")) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && !(this instanceof WelcomeActivity)) {
                setStatusBarTranslucent(true);
                SystemBarTint tintManager = new SystemBarTint(this);
                tintManager.setStatusBarVisible(true);
                tintManager.setStatusBarBackground(R.color.color_default);
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && !(this instanceof WelcomeActivity)) {
                setStatusBarTranslucent(true);
                SystemBarTint tintManager = new SystemBarTint(this);
                tintManager.setStatusBarVisible(true);
                tintManager.setStatusBarBackground(R.color.color_default);
            }
        }
        // WelcomeActivity gets only the translucent flag, with no tinted background behind its
        // status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && this instanceof WelcomeActivity) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this instance from the ActivityStackManager singleton, which is separate from
        // the application manager used in finish().
        ActivityStackManager.getInstance().remove(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the Menu key as handled, so it does not reach the default key handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        // Dims the window to half while a menu panel is open; onPanelClosed restores full opacity.
        setWindowAlpha(0.5f);
        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        super.onPanelClosed(featureId, menu);
        // Undoes the 0.5 alpha set in onMenuOpened once the panel has closed.
        setWindowAlpha(1.0f);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When one activity opens another, the old one's onPause runs before the new one's
        // onResume, so the flag ends up true while any screen is resumed.
        isForeground = false;
        // Paired with the analytics call in onResume so the agent sees when this page starts and
        // stops.
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onResume(this);
        isForeground = true;
        isFirstLaunch = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void onTitleClick(View view) {
        // Takes a View so it can serve as a click handler; it closes through the overridden
        // finish(), which also unregisters the activity from the manager.
        finish();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Only this int overload runs the two hooks, in the order onContentViewSet then
        // onContentViewReady, after the layout is inflated.
        super.setContentView(layoutResID);
        onContentViewSet();
        onContentViewReady();
    }


}
