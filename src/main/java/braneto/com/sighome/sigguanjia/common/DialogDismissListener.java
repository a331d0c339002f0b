/*
 * Closes the UpdateDialog on click; initViews installs it as the remind button's default action.
 */
package braneto.com.sighome.sigguanjia.common;

import android.view.View;

class DialogDismissListener implements View.OnClickListener
{
    final UpdateDialog dialog;

    DialogDismissListener( UpdateDialog dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick( View view )
    {
        this.dialog.dismiss();
    }
}
