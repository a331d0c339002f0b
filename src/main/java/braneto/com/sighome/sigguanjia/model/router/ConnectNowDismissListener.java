/*
 * Finishes the connect-now activity as soon as the dialog it listens to is dismissed, whatever
 * closed that dialog.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;

class ConnectNowDismissListener implements DialogInterface.OnDismissListener {

    final ConnectNowActivity activity;

    ConnectNowDismissListener(ConnectNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
