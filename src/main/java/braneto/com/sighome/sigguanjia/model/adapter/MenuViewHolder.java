/*
 * Keeps the data binding of one menu cell view; made at inflation and stored in the view's tag for
 * reuse.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemMenuBinding;

class MenuViewHolder {
    final MenuGridAdapter adapter;

    public MenuViewHolder(MenuGridAdapter menuGridAdapter, View convertView) {
        this.adapter = menuGridAdapter;
        binding = DataBindingUtil.bind(convertView);
    }

    public ItemMenuBinding binding;
}
