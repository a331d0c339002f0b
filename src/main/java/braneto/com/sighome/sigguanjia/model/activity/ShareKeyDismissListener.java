/*
 * Dialog dismiss handler that finishes ShareKeyActivity whenever the dialog it is attached to is
 * dismissed.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class ShareKeyDismissListener implements DialogInterface.OnDismissListener {
    final ShareKeyActivity activity;

    ShareKeyDismissListener(ShareKeyActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
