/*
 * Dialog dismiss handler that finishes SetOpenTimeActivity whenever the dialog it is attached to
 * is dismissed.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class SetOpenTimeDismissListener implements DialogInterface.OnDismissListener {
    final SetOpenTimeActivity activity;

    SetOpenTimeDismissListener(SetOpenTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
