/*
 * Closes the shared fingerprint delete dialog when its negative button is clicked, so nothing is
 * deleted.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

class CancelDeleteListener implements View.OnClickListener {
    final FingerRecordAdapter adapter;

    CancelDeleteListener(FingerRecordAdapter fingerRecordAdapter) {
        this.adapter = fingerRecordAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
    }
}
