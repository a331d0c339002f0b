/*
 * Dismiss listener that finishes its activity once the dialog is dismissed, so closing the dialog
 * also closes the screen.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;

class ManuLogDismissListener implements DialogInterface.OnDismissListener {
    final ManuLogActivity activity;

    ManuLogDismissListener(ManuLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
