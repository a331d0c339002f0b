/*
 * Keeps the data binding of one lock row view; made at inflation and stored in the view's tag for
 * reuse.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemLockBinding;

class UnboundLockViewHolder {
    final UnboundLockAdapter adapter;

    UnboundLockViewHolder(UnboundLockAdapter unboundLockAdapter, View view) {
        this.adapter = unboundLockAdapter;
        binding = DataBindingUtil.bind(view);
    }

    ItemLockBinding binding;
}
