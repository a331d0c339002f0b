/*
 * Ties the band-dial screen to a dialog, so any dismissal of the dialog finishes the activity.
 */
package braneto.com.sighome.sigguanjia.model.router;

import android.content.DialogInterface;

class BandDialDismissListener implements DialogInterface.OnDismissListener {

    final BandDialActivity activity;

    BandDialDismissListener(BandDialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
