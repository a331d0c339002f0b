/*
 * Caches a community row's name TextView so recycled rows skip the lookup; keeps its adapter.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.widget.TextView;

class CommunityViewHolder {

    TextView name;

    final CommunityListAdapter adapter;

    CommunityViewHolder(CommunityListAdapter adapter) {
        this.adapter = adapter;
    }
}
