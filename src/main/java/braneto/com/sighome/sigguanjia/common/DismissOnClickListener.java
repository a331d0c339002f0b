/*
 * Dismisses the builder's alertDialog on click and does nothing else, for buttons that only close
 * the dialog.
 */
package braneto.com.sighome.sigguanjia.common;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener
{
    final AlertDialogBuilder dialog;

    DismissOnClickListener( AlertDialogBuilder dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick( View v )
    {
        dialog.alertDialog.dismiss();
    }
}
