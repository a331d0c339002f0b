/*
 * Empty click handler for the unbind warning's only button; it keeps its UnbindWarningThread but
 * does nothing when clicked.
 */
package braneto.com.sighome.sigguanjia.common;

import android.view.View;

class AcknowledgeClickListener implements View.OnClickListener
{
    final UnbindWarningThread parent;

    AcknowledgeClickListener( UnbindWarningThread parent )
    {
        this.parent = parent;
    }

    @Override
    public void onClick( View view )
    {
    }
}
