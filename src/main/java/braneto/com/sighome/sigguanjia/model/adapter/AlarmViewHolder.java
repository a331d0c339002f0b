/*
 * Holds the data binding for one alarm row and a reference back to its adapter; one is created for
 * each inflated view.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemAlertBinding;

class AlarmViewHolder {
    final AlarmListAdapter adapter;

    AlarmViewHolder(AlarmListAdapter adapter, View view){
        this.adapter=adapter;
        binding= (ItemAlertBinding) DataBindingUtil.bind(view);
    }
    ItemAlertBinding binding;
}
