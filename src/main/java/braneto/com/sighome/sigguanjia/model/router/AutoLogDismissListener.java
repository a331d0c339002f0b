/*
 * Finishes the auto-log activity whenever the dialog it listens to is dismissed, so the screen
 * closes along with that dialog.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;

class AutoLogDismissListener implements DialogInterface.OnDismissListener {

    final AutoLogActivity activity;

    AutoLogDismissListener(AutoLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
