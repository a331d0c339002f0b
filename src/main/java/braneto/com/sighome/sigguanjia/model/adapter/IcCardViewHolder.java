/*
 * Keeps the data binding of one IC card row view; made at inflation and stored in the view's tag
 * for reuse.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemBlueRecordBinding;

class IcCardViewHolder {
    final IcCardRecordAdapter adapter;

    public IcCardViewHolder(IcCardRecordAdapter icCardRecordAdapter, View view) {
        this.adapter = icCardRecordAdapter;
        binding = DataBindingUtil.bind(view);
    }
    public ItemBlueRecordBinding binding;
}
