/*
 * Tracks the app's open activities in one static stack and acts on them as a group. Callers push
 * and remove activities, currentActivity reads the top, and the finish helpers call finish on one
 * activity, on every activity of a type, or on all of them. The same singleton shows the offline
 * and change-mode dialogs on the top activity; their buttons call back into logout and
 * requestChangeOffline, and ChangeOfflineCallback reads activityStack directly once the server
 * answers. Every method that reaches currentActivity expects push to have run at least once, since
 * the stack is only created there.
 */
package braneto.com.sighome.sigguanjia.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.Stack;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.BaseApplication;
import braneto.com.sighome.sigguanjia.LoginActivity;
import braneto.com.sighome.sigguanjia.R;
import braneto.com.sighome.sigguanjia.http.model.entity.request.ChangeOfflineRequest;
import braneto.com.sighome.sigguanjia.presenter.ChangeOfflinePresenter;
import braneto.com.sighome.sigguanjia.service.BluetoothService;

public class ActivityStackManager
{
    /**
     * Static and package-visible so ChangeOfflineCallback can iterate it; the last element is the
     * top activity, and the field stays null until the first push.
     */
    static Stack<Activity> activityStack;
    /**
     * Kept across calls so showOfflineDialog can tell whether an offline notice is already on
     * screen instead of stacking a second one.
     */
    AlertDialogBuilder offlineDialog;
    private AlertDialogBuilder changeModeDialog;

    private ActivityStackManager()
    {
    }

    // 获取单例
    private static volatile ActivityStackManager instance = null;

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, the
     * check inside the lock stops two racing threads from both constructing, and volatile makes
     * the finished object visible to other threads.
     */
    public static ActivityStackManager getInstance()
    {
        if ( instance == null )
        {
            synchronized ( ActivityStackManager.class )
            {
                if ( instance == null )
                {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Casts the top activity to BaseActivity to show a loading indicator, so the top must be a
     * BaseActivity; ChangeOfflineCallback dismisses that indicator on both success and failure.
     */
    void requestChangeOffline( String deviceid )
    {
        ( ( BaseActivity ) currentActivity() ).showLoading( "", true );
        ChangeOfflinePresenter presenter = new braneto.com.sighome.sigguanjia.presenter.impl.ChangeOfflinePresenter( new ChangeOfflineCallback( this ) );
        ChangeOfflineRequest request = new ChangeOfflineRequest();
        request.setDeviceid( deviceid );
        presenter.requestChangeOffline( request );
    }

    /**
     * Creates the stack on the first push; activities are appended, so the newest one is what
     * currentActivity returns.
     */
    public synchronized void push(Activity task)
    {
        if ( activityStack == null )
        {
            activityStack = new Stack<>();
        }
        activityStack.add(task);
    }

    /**
     * 退出栈中的所有Activity并结束一切
     */
    public synchronized void killAllAndExit(Context activity, Boolean is_reboot)
    {
        try {
            finishAll();
            ActivityManager am = (ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE);

            am.killBackgroundProcesses(activity.getPackageName());
        } catch (Exception e ) {
            return;
        } finally {
            // finally runs even after the catch has returned. With is_reboot false, the analytics
            // kill notice and System.exit(0) happen whether or not finishing and killing
            // background processes failed; with is_reboot true the process stays alive.
            if (!is_reboot) {
                com.umeng.analytics.MobclickAgent.onKillProcess(activity);
                System.exit(0);
            }
        }
    }



    /**
     * 结束栈中所有的给定类型的Activity
     */
    public synchronized void finishActivitiesOf( Class<?> clazz )
    {
        try {
            for ( Activity activityItem : activityStack )
            {
                if ( activityItem != null )
                {
                    if ( activityItem.getClass().equals( clazz ) )
                    {
                        finish( activityItem );
                    }
                }
            }
        } catch (Exception e) {
            finishActivitiesOf(clazz);
        }

    }

    /**
     * 显示切换模式的对话框
     */
    public synchronized void showChangeModeDialog( final String deviceId )
    {
        // The positive button routes to requestChangeOffline with the deviceId captured here; the
        // negative button has no listener of its own.
        changeModeDialog = new AlertDialogBuilder( currentActivity() )
                .builder()
                .setTitle( currentActivity().getResources().getString( R.string.str_change_mode ) )
                .setMessage( currentActivity().getResources().getString( R.string.str_change_mode_hint ) )
                .setCancelable( true )
                .setNegativeButton( currentActivity().getResources().getString( R.string.str_cancel ), null )
                .setPositiveButton( currentActivity().getResources().getString( R.string.str_change_local ), new ChangeModeClickListener( this, deviceId ) );
        changeModeDialog.show();
    }

    public synchronized void showOfflineDialog(boolean need_relogin, String error_info)
    {
        // With need_relogin, a notice already on screen is dismissed so the new message replaces
        // it; without it, a visible notice keeps its first message and this call shows nothing
        // new.
        if (offlineDialog != null && offlineDialog.isShowing() && need_relogin) offlineDialog.dismiss();

        // The saved password is cleared on every call, even when no new dialog ends up being
        // shown.
        BaseApplication.getInstance().getPreferenceStore().putString("userPwd", "");
        if ( offlineDialog == null || !offlineDialog.isShowing()) {
            // A new non-cancelable dialog is built only when none exists or the old one is hidden;
            // its only button runs logout through LogoutClickListener.
            offlineDialog = new AlertDialogBuilder( currentActivity() )
                    .builder()
                    .setCancelable( false )
                    .setPositiveButton( currentActivity().getResources().getString( R.string.str_knowned ), new LogoutClickListener( this ) );
        }

        if (!offlineDialog.isShowing()) {
            offlineDialog.setMessage(error_info);

            offlineDialog.show();
        }
    }

    public synchronized Activity currentActivity()
    {
        // Returns null for an empty stack; the stack itself must already exist, because only push
        // creates it.
        return activityStack.size() == 0 ? null : activityStack.lastElement();
    }

    /**
     * 删除Activity
     */
    public synchronized void remove( Activity activity )
    {
        if ( activity != null )
            activityStack.remove( activity );
    }

    // 结束之前所有的 Activity.
    public void finishAll()
    {
        // Keeps finishing the top activity until currentActivity returns null, so the loop ends
        // only if each finished activity is taken off the stack, as remove does.
        for ( ; ; )
        {
            Activity activity = currentActivity();
            if ( activity == null )
                break;
            finish( activity );
        }
    }
    // 结束指定的Activity
    public synchronized void finish( Activity activity )
    {
        if ( activity != null )
            activity.finish();
    }

    /**
     * 结束最近一次打开的Activity（栈顶的Activity）
     */
    public synchronized void finishTop()
    {
        // Calls finish on the top activity without popping it; the stack changes only when remove
        // is called for that activity.
        if ( activityStack != null )
        {
            if ( activityStack.size() != 0 )
            {
                Activity activity = activityStack.lastElement();
                finish( activity );
            }
        }
    }

    /**
     * 退出登录，跳转到登录界面
     */
    public synchronized void logout()
    {

        // The userPwd and apart_id preferences are blanked before leaving, so the login screen
        // starts without them.
        BaseApplication.getInstance().getPreferenceStore().putString("userPwd", "");
        BaseApplication.getInstance().getPreferenceStore().putString("apart_id", "");

        // BluetoothService is stopped and LoginActivity started from the top activity before the
        // loop below finishes the rest, so the context used here is still alive.
        Intent serviceIntent = new Intent();
        serviceIntent.setClass(ActivityStackManager.getInstance().currentActivity(), BluetoothService.class);
        ActivityStackManager.getInstance().currentActivity().stopService(serviceIntent);

        Intent intent = new Intent();
        intent.setClass( ActivityStackManager.getInstance().currentActivity(), LoginActivity.class );
        ActivityStackManager.getInstance().currentActivity().startActivity( intent );


        // Every activity except LoginActivity is finished, so the login screen stays. finish removes
        // it from the stack, so the loop runs over a copy.
        for ( Activity activity : activityStack.toArray( new Activity[0] ) )
        {
            if ( ! ( activity instanceof LoginActivity ) )
                finish( activity );
        }
    }

    public void showBluetoothSleepDialog() {
        // Posts the dialog to the top activity's UI thread, so this can be called from a
        // background thread; the Thread object serves only as a Runnable and is never started.
        currentActivity().runOnUiThread(new BluetoothSleepDialogThread(this));
    }

    public void showUnbindDialog() {
        currentActivity().runOnUiThread(new UnbindWarningThread(this));
    }
}
