/*
 * Caches the name TextView of one FloorAdapter2 row, so getView skips findViewById when the row is
 * reused.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.widget.TextView;

class FloorViewHolder2 {


    TextView nameView;
    final FloorAdapter2 adapter;

    FloorViewHolder2(FloorAdapter2 adapter) {
        this.adapter = adapter;
    }
}
