/*
 * Holds the data binding for an item_gatebanopen row; it is made once when GateOpenAdapter
 * inflates the view and then reused through the view tag.
 */
package braneto.com.sighome.sigguanjia.model.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;

import braneto.com.sighome.sigguanjia.databinding.ItemGatebanopenBinding;

class GateOpenViewHolder {

    public ItemGatebanopenBinding binding;
    final GateOpenAdapter adapter;


    public GateOpenViewHolder(GateOpenAdapter adapter,View view) {
        this.adapter = adapter;
        binding= DataBindingUtil.bind(view);
    }

}
