/*
 * Keeps the data binding of one IC card list row; made at inflation and stored in the view's tag
 * for reuse.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemNfcBinding;

class IcListViewHolder {
    final IcListAdapter adapter;

    IcListViewHolder(IcListAdapter icListAdapter, View view) {
        this.adapter = icListAdapter;
        binding = DataBindingUtil.bind(view);
    }

    ItemNfcBinding binding;
}
