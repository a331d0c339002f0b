/*
 * Cancel-button handler that ends an NFC read in this order: it unregisters and clears the result
 * receiver if one is still set, drops the pending timeout, sends the cancel command, then finishes
 * the screen.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class ReadNfcCancelListener implements View.OnClickListener {
    final ReadNfcActivity activity;

    ReadNfcCancelListener(ReadNfcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.receiver != null) {
            activity.unregisterReceiver(activity.receiver);
            activity.receiver = null;
        }
        activity.handler.removeMessages(0);
        activity.sendCancelCommand();
        activity.finish();
    }
}
