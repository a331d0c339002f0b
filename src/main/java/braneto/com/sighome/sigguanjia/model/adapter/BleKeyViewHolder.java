/*
 * Holds the data binding of one Bluetooth key row and its owning adapter; one is made for each
 * inflated view and stored in the view's tag.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemBlueRecordBinding;

class BleKeyViewHolder {
    public BleKeyViewHolder(BleKeyListAdapter bleKeyListAdapter, View view) {
        this.adapter = bleKeyListAdapter;
        binding = (ItemBlueRecordBinding) DataBindingUtil.bind(view);
    }

    ItemBlueRecordBinding binding;
    final BleKeyListAdapter adapter;

}
