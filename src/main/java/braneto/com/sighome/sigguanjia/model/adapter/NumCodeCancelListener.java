/*
 * Closes the shared code delete dialog when its negative button is clicked, so nothing is deleted.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

class NumCodeCancelListener implements View.OnClickListener {
    final NumCodeRecordAdapter adapter;

    NumCodeCancelListener(NumCodeRecordAdapter shareListAdapter) {
        this.adapter = shareListAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
    }
}
