package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;

/**
 * Closing this dialog in any way finishes the bind-now screen.
 */
class BindNowDismissListener implements DialogInterface.OnDismissListener {

    final BindNowActivity activity;

    BindNowDismissListener(BindNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
