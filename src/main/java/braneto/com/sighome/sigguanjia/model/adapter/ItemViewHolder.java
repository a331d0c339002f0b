/*
 * The binding is made once from the inflated view, so a ServerListAdapter row's child views are
 * reached through it instead of through repeated view lookups.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemAddressBinding;

/**
 * Keeps the data binding of one ServerListAdapter row.
 */
class ItemViewHolder {
    ItemAddressBinding binding;
    final ServerListAdapter adapter;

    ItemViewHolder(ServerListAdapter adapter, View view) {
        this.adapter = adapter;
        binding= DataBindingUtil.bind(view);
    }
}
