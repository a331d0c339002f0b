/*
 * Finishes the temporary key share activity whenever the dialog it listens to is dismissed, by the
 * user or by code.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.DialogInterface;

class ShareTemporaryKeyDismissListener implements DialogInterface.OnDismissListener {

    final ShareTemporaryKeyActivity activity;

    ShareTemporaryKeyDismissListener(ShareTemporaryKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
