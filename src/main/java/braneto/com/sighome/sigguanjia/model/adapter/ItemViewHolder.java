package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemAddressBinding;

/**
 * Keeps the data binding of one AddressAdapter row.
 */
class ItemViewHolder {
    ItemAddressBinding binding;
    final AddressAdapter adapter;

    ItemViewHolder(AddressAdapter adapter, View view) {
        this.adapter = adapter;
        binding= DataBindingUtil.bind(view);
    }
}
