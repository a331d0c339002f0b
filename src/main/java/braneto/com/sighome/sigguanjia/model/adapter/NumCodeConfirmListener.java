/*
 * Handles the positive button of the code delete dialog: asks the fragment to delete the code at
 * selectedPosition, then closes the dialog.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

class NumCodeConfirmListener implements View.OnClickListener {
    final NumCodeRecordAdapter adapter;

    NumCodeConfirmListener(NumCodeRecordAdapter shareListAdapter) {
        this.adapter = shareListAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.deleteCode(adapter.selectedPosition);
        adapter.dialog.dismiss();
    }
}
