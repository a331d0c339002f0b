/*
 * Finishes the IC card time editor when the dialog this listener is attached to is dismissed,
 * whatever closed it.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class ModifyICTimeDismissListener implements DialogInterface.OnDismissListener {
    final ModifyICTimeActivity activity;

    ModifyICTimeDismissListener(ModifyICTimeActivity mA) {
        activity = mA;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
