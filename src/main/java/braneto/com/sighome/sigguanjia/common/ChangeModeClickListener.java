/*
 * Handler for the change-mode dialog's positive button; it sends the offline switch request for
 * the deviceId that was fixed when the dialog was built.
 */
package braneto.com.sighome.sigguanjia.common;

import android.view.View;

class ChangeModeClickListener implements View.OnClickListener
{
    final ActivityStackManager manager;
    final String deviceId;

    ChangeModeClickListener( ActivityStackManager manager, String deviceId )
    {
        this.manager = manager;
        this.deviceId = deviceId;
    }

    @Override
    public void onClick( View view )
    {
        manager.requestChangeOffline( deviceId );
    }
}
