package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;

/**
 * Closing this dialog in any way sends the activity back.
 */
class RouterUpdateDismissListener implements DialogInterface.OnDismissListener {

    final RouterUpdateActivity activity;

    RouterUpdateDismissListener(RouterUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
