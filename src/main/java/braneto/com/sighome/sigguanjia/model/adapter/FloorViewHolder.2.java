package braneto.com.sighome.sigguanjia.model.adapter;

import android.widget.TextView;

/**
 * Caches the name TextView of one floor row.
 */
class FloorViewHolder {
    final FloorAdapter adapter;
    TextView nameView;

    FloorViewHolder(FloorAdapter floorAdapter) {
        this.adapter = floorAdapter;
    }
}
