/*
 * Handles an IC card row's delete button, keeping the position captured when that row was bound; a
 * click opens the adapter's confirmation dialog for it.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

public class IcCardDeleteClickListener implements View.OnClickListener {
    final IcCardRecordAdapter adapter;
    private int position;

    public IcCardDeleteClickListener(IcCardRecordAdapter icCardRecordAdapter, int position) {
        this.adapter = icCardRecordAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showDeleteDialog(position);
    }
}
