/*
 * Runs ActivityStackManager.logout on click; showOfflineDialog puts it on the offline notice's
 * only button, so acknowledging the notice signs the user out.
 */
package braneto.com.sighome.sigguanjia.common;

import android.view.View;

class LogoutClickListener implements View.OnClickListener
{
    final ActivityStackManager manager;

    LogoutClickListener( ActivityStackManager manager )
    {
        this.manager = manager;
    }

    @Override
    public void onClick( View view )
    {
        manager.logout();
    }
}
