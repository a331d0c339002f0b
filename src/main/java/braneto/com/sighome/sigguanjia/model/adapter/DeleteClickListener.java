/*
 * Handles a row's delete button, keeping the position captured when that row was bound; a click
 * opens the adapter's confirmation dialog for that position.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    final FingerRecordAdapter adapter;
    private int position;

    public DeleteClickListener(FingerRecordAdapter fingerRecordAdapter, int position) {
        this.adapter = fingerRecordAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.showDeleteDialog(position);
    }
}
