/*
 * Closes the builder's alertDialog before handing the click to the wrapped listener; a null
 * listener means the button just dismisses the dialog.
 */
package braneto.com.sighome.sigguanjia.common;

import android.view.View;

class DismissAndForwardOnClick implements View.OnClickListener
{
    final View.OnClickListener listener;
    final AlertDialogBuilder dialog;

    DismissAndForwardOnClick( AlertDialogBuilder dialog, View.OnClickListener listener )
    {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick( View view )
    {
        dialog.alertDialog.dismiss();
        if ( listener != null )
            listener.onClick( view );
    }
}
