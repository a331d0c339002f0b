/*
 * Handles a code row's delete button, keeping the position captured when that row was bound; a
 * click opens the adapter's confirmation dialog.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

public class NumCodeDeleteClickListener implements View.OnClickListener {
    final NumCodeRecordAdapter adapter;
    private int position;

    public NumCodeDeleteClickListener(NumCodeRecordAdapter shareListAdapter, int position) {
        this.adapter = shareListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showDeleteDialog(position);
    }
}
