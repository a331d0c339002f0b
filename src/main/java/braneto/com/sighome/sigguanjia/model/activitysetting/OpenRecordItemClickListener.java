/*
 * Loads more records when the tapped position equals the adapter count, which is the row just past
 * the data. With 20 records, only position 20 triggers a load.
 */
package braneto.com.sighome.sigguanjia.model.activitysetting;

import android.view.View;
import android.widget.AdapterView;

class OpenRecordItemClickListener implements AdapterView.OnItemClickListener {

    final OpenRecordActivity activity;

    OpenRecordItemClickListener(OpenRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        if (position == activity.adapter.getCount()) {
            activity.loadRecords();
        }
    }
}
