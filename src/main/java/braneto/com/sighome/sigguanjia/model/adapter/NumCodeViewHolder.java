/*
 * Keeps the data binding of one code row view; made at inflation and stored in the view's tag for
 * reuse.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemBlueRecordBinding;

class NumCodeViewHolder {
    final NumCodeRecordAdapter adapter;

    public NumCodeViewHolder(NumCodeRecordAdapter shareListAdapter, View view) {
        this.adapter = shareListAdapter;
        binding = DataBindingUtil.bind(view);
    }

    public ItemBlueRecordBinding binding;
}
