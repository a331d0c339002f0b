/*
 * Finishes the modify key activity as soon as the dialog it is attached to is dismissed, for any
 * reason.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.content.DialogInterface;

class ModifyKeyDismissListener implements DialogInterface.OnDismissListener {

    final ModifyKeyActivity activity;

    ModifyKeyDismissListener(ModifyKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.finish();
    }
}
