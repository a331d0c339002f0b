/*
 * Clear-button handler for the dialog's input field: it empties the Editable that
 * SpaceStrippingWatcher handed it and hides the clear button again.
 */
package braneto.com.sighome.sigguanjia.common;

import android.text.Editable;
import android.view.View;

class ClearTextClickListener implements View.OnClickListener
{
    final SpaceStrippingWatcher parent;
    final Editable editable;

    ClearTextClickListener( SpaceStrippingWatcher parent, Editable editable )
    {
        this.parent = parent;
        this.editable = editable;
    }

    @Override
    public void onClick( View view )
    {
        editable.clear();
        this.parent.dialog.clearButton.setVisibility( View.GONE );
    }
}
