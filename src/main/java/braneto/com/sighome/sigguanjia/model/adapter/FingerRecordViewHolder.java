/*
 * Keeps the data binding of one fingerprint row view; made once per inflated view and stored in
 * its tag so recycled rows skip binding again.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemBlueRecordBinding;

class FingerRecordViewHolder {
    final FingerRecordAdapter adapter;

    public FingerRecordViewHolder(FingerRecordAdapter fingerRecordAdapter, View view) {
        this.adapter = fingerRecordAdapter;
        binding = DataBindingUtil.bind(view);
    }

    public ItemBlueRecordBinding binding;


}
