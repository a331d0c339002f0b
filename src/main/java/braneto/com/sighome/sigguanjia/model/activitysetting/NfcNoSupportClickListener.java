/*
 * Click listener for the positive button of the not-supported dialog built by the NFC list
 * receiver; that receiver is the only state it holds.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;

class NfcNoSupportClickListener implements android.view.View.OnClickListener {
    final NfcListReceiver receiver;

    NfcNoSupportClickListener(NfcListReceiver nfclistreceiver) {
        receiver = nfclistreceiver;
    }

    @Override
    public void onClick(View view) {
        // No action needed.
    }
}
