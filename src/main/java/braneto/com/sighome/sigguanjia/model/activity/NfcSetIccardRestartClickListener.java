/*
 * Restart button. It puts the screen back into the reading state, then issues a fresh add request
 * for the IC card.
 */
package braneto.com.sighome.sigguanjia.model.activity;

import android.view.View;

class NfcSetIccardRestartClickListener implements View.OnClickListener {
    final NfcSetIccardActivity activity;

    NfcSetIccardRestartClickListener(NfcSetIccardActivity mA) {
        activity = mA;
    }

    @Override
    public void onClick(View v) {
        activity.showReading();
        activity.sendAddRequest();
    }
}
