/*
 * Handles the server's answer to the request sent by ActivityStackManager.requestChangeOffline.
 * Both outcomes first hide the loading indicator that method showed on the top activity, then
 * report the result with a toast.
 */
package braneto.com.sighome.sigguanjia.common;

import android.app.Activity;
import android.content.Intent;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.callback.ChangeOfflineListener;
import braneto.com.sighome.sigguanjia.http.model.entity.result.ChangeOfflineResult;
import braneto.com.sighome.sigguanjia.model.activity.ApartmentActivity;

class ChangeOfflineCallback implements ChangeOfflineListener
{
    final ActivityStackManager manager;

    ChangeOfflineCallback( ActivityStackManager manager )
    {
        this.manager = manager;
    }

    @Override
    public void onFailure( String errorMsg )
    {
        ( ( BaseActivity ) manager.currentActivity() ).dismissLoading();
        ( ( BaseActivity ) manager.currentActivity() ).showToast( errorMsg );
    }

    @Override
    public void onSuccess( ChangeOfflineResult result )
    {
        ( ( BaseActivity ) manager.currentActivity() ).dismissLoading();
        // Only errcode "0" counts as success; otherwise the server's errmsg is shown, or "切换失败"
        // when errmsg is null.
        if ( !result.getErrcode().equals( "0" ) )
        {
            ( ( BaseActivity ) manager.currentActivity() ).showToast( result.getErrmsg() != null ? result.getErrmsg() : "切换失败" );
        }
        else
        {
            ( ( BaseActivity ) manager.currentActivity() ).showToast( "切换成功" );
            Intent intent;
            // When the top is not an ApartmentActivity, existing ApartmentActivity instances are
            // finished first, before a fresh one is started.
            if (!(manager.currentActivity() instanceof ApartmentActivity))
                manager.finishActivitiesOf( ApartmentActivity.class);
            intent = new Intent(manager.currentActivity(), ApartmentActivity.class);
            manager.currentActivity().startActivity(intent);
            try {
                // Every stacked activity that is not an ApartmentActivity is then finished,
                // leaving the apartment screen; exceptions raised during this walk are caught and
                // dropped.
                for ( Activity activity : ActivityStackManager.activityStack )
                {
                    if ( ! ( activity instanceof ApartmentActivity ) )
                        manager.finish( activity );
                }
            } catch (Exception ignored) {
            }
        }
    }
}
