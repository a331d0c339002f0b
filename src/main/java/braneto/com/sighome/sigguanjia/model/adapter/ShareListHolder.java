/*
 * Holds the data binding for one share-list row, created from the row view by
 * DataBindingUtil.bind, plus a reference to ShareListAdapter2.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemShareListBinding;

class ShareListHolder {
    public ItemShareListBinding binding;

    final ShareListAdapter2 adapter;

    public ShareListHolder(ShareListAdapter2 adapter, View view) {
        this.adapter = adapter;

        binding = (ItemShareListBinding) android.databinding.DataBindingUtil.bind(view);
    }

}
