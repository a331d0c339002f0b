/*
 * Watches the dialog's input field, removing spaces as they are typed and showing the clear button
 * only while the field holds text.
 */
package braneto.com.sighome.sigguanjia.common;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SpaceStrippingWatcher implements TextWatcher
{
    final AlertDialogBuilder dialog;

    SpaceStrippingWatcher( AlertDialogBuilder dialog )
    {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged( CharSequence sequence, int i, int i1, int i2 )
    {
    }

    @Override
    public void onTextChanged( CharSequence sequence, int i, int i1, int i2 )
    {
        if (sequence.toString().contains(" ")) {
            // Splitting on spaces and joining the pieces removes them, e.g. "a b" becomes "ab";
            // setText calls this watcher again, but the new text has no spaces, so the repeat does
            // nothing.
            String[] str = sequence.toString().split(" ");
            String str2 = "";

            for (int i3 = 0; i3 < str.length; i3++) str2 += str[i3];

            dialog.inputField.setText(str2);

            // Puts the cursor back where the change began.
            dialog.inputField.setSelection(i);
        }
    }

    @Override
    public void afterTextChanged( final Editable editable )
    {
        if ( ! TextUtils.isEmpty( editable ) ) {
            this.dialog.clearButton.setVisibility( View.VISIBLE );
        } else {
            this.dialog.clearButton.setVisibility( View.GONE );
        }

        // Each change installs a fresh clear listener bound to the current Editable.
        this.dialog.clearButton.setOnClickListener( new ClearTextClickListener( this, editable ) );
    }
}
