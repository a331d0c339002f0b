/*
 * Closes the shared IC card delete dialog when its negative button is clicked, so nothing is
 * deleted.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

class IcCardCancelListener implements View.OnClickListener {
    final IcCardRecordAdapter adapter;

    IcCardCancelListener(IcCardRecordAdapter icCardRecordAdapter) {
        this.adapter = icCardRecordAdapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog.dismiss();
    }
}
