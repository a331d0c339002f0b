/*
 * Finishes the bind-again activity whenever the dialog it is attached to is dismissed, however
 * that dismissal happens.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;

class BindAgainDismissListener implements DialogInterface.OnDismissListener {

    final BindAgainActivity activity;

    BindAgainDismissListener(BindAgainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
