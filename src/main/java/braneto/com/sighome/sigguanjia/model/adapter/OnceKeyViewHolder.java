/*
 * Holds an item_once_key row's data binding and its owning OnceKeyAdapter; it is created once per
 * inflated view and fetched again from the view tag.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemOnceKeyBinding;

class OnceKeyViewHolder {

    public ItemOnceKeyBinding binding;

    public OnceKeyViewHolder(OnceKeyAdapter adapter, View view) {
        this.adapter = adapter;
        binding= DataBindingUtil.bind(view);
    }

    final OnceKeyAdapter adapter;
}
