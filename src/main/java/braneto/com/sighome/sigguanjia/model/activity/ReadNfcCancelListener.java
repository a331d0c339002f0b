package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

/**
 * Cancels the NFC operation and leaves the screen.
 */
class ReadNfcCancelListener implements View.OnClickListener {
    final ReadNfcActivity activity;

    ReadNfcCancelListener(ReadNfcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The receiver is unregistered at most once; the null check and reset stop a second
        // unregister from throwing.
        if (activity.nfcReceiver != null) {
            activity.unregisterReceiver(activity.nfcReceiver);
            activity.nfcReceiver = null;
        }
        activity.timeoutHandler.removeMessages(0);
        activity.stopBluetoothService();
        activity.finish();
    }
}
