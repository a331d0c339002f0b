/*
 * Finishes the set-Wi-Fi activity whenever the dialog it is attached to is dismissed, closing the
 * form with it.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;

class SetWifiDismissListener implements DialogInterface.OnDismissListener {

    final SetWifiActivity activity;

    SetWifiDismissListener(SetWifiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
