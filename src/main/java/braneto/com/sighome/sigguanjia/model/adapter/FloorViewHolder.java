/*
 * Caches a floor row's name TextView for reuse, with a reference to its adapter.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.widget.TextView;

class FloorViewHolder {
    TextView name;

    final FloorListAdapter adapter;

    FloorViewHolder(FloorListAdapter adapter) {

        this.adapter = adapter;
    }
}
