/*
 * Handles the positive button of the fingerprint delete dialog: asks the fragment to delete the
 * row held in selectedPosition, then closes the dialog.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

class ConfirmDeleteListener implements View.OnClickListener {
    final FingerRecordAdapter adapter;

    ConfirmDeleteListener(FingerRecordAdapter fingerRecordAdapter) {
        this.adapter = fingerRecordAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.deleteItem(adapter.selectedPosition);
        adapter.dialog.dismiss();
    }
}
