/*
 * Dismiss listener that ends the temporary key share activity once its dialog closes, exactly as
 * ShareTemporaryKeyDismissListener does.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.DialogInterface;

class ShareTemporaryKeyExitListener implements DialogInterface.OnDismissListener {
    final ShareTemporaryKeyActivity activity;

    ShareTemporaryKeyExitListener(ShareTemporaryKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
