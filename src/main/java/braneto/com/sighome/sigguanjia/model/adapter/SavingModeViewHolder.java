/*
 * Holds an item_saving_mode row's data binding and its SavingModeAdapter; it is made once per
 * inflated view and reused through the view tag.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemSavingModeBinding;

class SavingModeViewHolder {

    public ItemSavingModeBinding binding;

    public SavingModeViewHolder(SavingModeAdapter adapter, View view) {
        this.adapter = adapter;
        binding= DataBindingUtil.bind(view);
    }

    final SavingModeAdapter adapter;
}
