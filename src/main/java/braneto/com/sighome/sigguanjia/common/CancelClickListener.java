/*
 * Empty handler for the sleep reminder's cancel button; it keeps its BluetoothSleepDialogThread
 * but does nothing when clicked.
 */
package braneto.com.sighome.sigguanjia.common;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{
    final BluetoothSleepDialogThread parent;

    CancelClickListener( BluetoothSleepDialogThread parent )
    {
        this.parent = parent;
    }

    @Override
    public void onClick( View view )
    {
    }
}
