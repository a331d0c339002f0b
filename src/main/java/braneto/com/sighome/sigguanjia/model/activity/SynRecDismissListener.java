/*
 * Finishes the record sync screen when a dialog closes. SynRecStatusReceiver attaches it only
 * after showing the success dialog for result code 0.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.content.DialogInterface;

class SynRecDismissListener implements DialogInterface.OnDismissListener {

    final SynRecStatusReceiver receiver;

    SynRecDismissListener(SynRecStatusReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        receiver.activity.finish();
    }
}
