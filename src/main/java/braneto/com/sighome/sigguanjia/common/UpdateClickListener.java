/*
 * Wraps the update button: the caller's listener runs before the UpdateDialog is dismissed, and
 * that listener must not be null.
 */
package braneto.com.sighome.sigguanjia.common;

import android.view.View;

class UpdateClickListener implements View.OnClickListener
{
    final UpdateDialog dialog;
    final View.OnClickListener listener;

    UpdateClickListener( UpdateDialog dialog, View.OnClickListener listener )
    {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick( View view )
    {
        this.listener.onClick( view );
        this.dialog.dismiss();
    }
}
