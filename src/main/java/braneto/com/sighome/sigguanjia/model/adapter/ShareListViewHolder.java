/*
 * Holds an item_share_list row's data binding and its ShareListAdapter; it is built once when the
 * row is inflated and fetched from the view tag on reuse.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemShareListBinding;

class ShareListViewHolder {

    ItemShareListBinding binding;

    public ShareListViewHolder(ShareListAdapter adapter, View view) {
        this.adapter = adapter;
        binding= DataBindingUtil.bind(view);
    }

    final ShareListAdapter adapter;
}
