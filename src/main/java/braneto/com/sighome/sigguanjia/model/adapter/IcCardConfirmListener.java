/*
 * Handles the positive button of the IC card delete dialog: asks the fragment to delete the row
 * held in selectedPosition, then closes the dialog.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

class IcCardConfirmListener implements View.OnClickListener {
    final IcCardRecordAdapter adapter;

    IcCardConfirmListener(IcCardRecordAdapter icCardRecordAdapter) {
        this.adapter = icCardRecordAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.callback.deleteItem(adapter.selectedPosition);
        adapter.dialog.dismiss();
    }
}
